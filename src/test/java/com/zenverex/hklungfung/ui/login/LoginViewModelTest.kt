package com.zenverex.hklungfung.ui.login

import android.os.Looper
import app.user.UserInfo
import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import domain.repository.AccountRepository
import hk.lungfung.crm.AppTestRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

// The login view model that the app's Koin builds signs the seeded member in through its
// repository, against the stand-in
@RunWith(AppTestRunner::class)
class LoginViewModelTest {

    @Test
    fun memberLogsInThroughTheRepository() {
        val koin = GlobalContext.get()
        runBlocking { koin.get<AppPreferences>().clearAll() }
        val repository = koin.get<AccountRepository>()
        val model = koin.get<LoginViewModel>()
        model.updatePhone("852", "91234567")
        model.updatePassword("Passw0rd!")
        assertTrue(model.isValid())

        var loggedIn = false
        CoroutineScope(Dispatchers.Unconfined).launch { model.loginFlow.first(); loggedIn = true }
        model.login()
        val deadline = System.currentTimeMillis() + 20000
        while (!loggedIn && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(loggedIn)

        val member = runBlocking { repository.observeUserInfo().first() }
        // The stored profile is the member the stand-in answered with, no longer the guest
        assertNotEquals(UserInfo.EMPTY, member)
        assertEquals(member, repository.getCurrentUser())
        assertEquals("Tai Man", member!!.firstName)
        assertEquals("91234567", member.phone)
        assertEquals("M000001", member.memberCode)
    }
}
