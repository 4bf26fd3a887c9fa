package com.zenverex.hklungfung

import org.robolectric.RuntimeEnvironment
import co.ralvarex.deeplink.CentralizeDeepLink
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import hk.lungfung.crm.AppTestRunner

@RunWith(AppTestRunner::class)
class LungFungApplicationTest {
    @Test
    fun onCreateCompletes() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is LungFungApplication)
        // onCreate's last steps: Koin started and the deep-link client set up.
        assertNotNull(GlobalContext.getOrNull())
        assertNotNull(CentralizeDeepLink.getInstance())
    }
}
