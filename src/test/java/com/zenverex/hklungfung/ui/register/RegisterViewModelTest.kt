package com.zenverex.hklungfung.ui.register

import android.os.Looper
import hk.lungfung.crm.AppTestRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

// The register form's checks: every field, a gender and the terms before the next step
@RunWith(AppTestRunner::class)
class RegisterViewModelTest {

    @Test
    fun formGoesOnOnlyWhenComplete() {
        val model = GlobalContext.get().get<RegisterViewModel>()
        var valid = false
        val job = CoroutineScope(Dispatchers.Unconfined).launch { model.uiState.collect { valid = it.isValid() } }
        fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        model.updateFirstName("Ka Ho"); model.updateLastName("Wong"); model.updatePhone("+852", "61113333")
        model.updateEmail("kaho@example.com"); model.updatePassword("Passw0rd1"); model.updateGender(0)
        settle()
        assertFalse(valid)
        model.updateTcAndPc(true)
        settle()
        assertTrue(valid)
        // A password that breaks the rule reaches the model empty
        model.updatePassword("")
        settle()
        assertFalse(valid)
        job.cancel()
    }
}
