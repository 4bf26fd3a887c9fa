package com.zenverex.hklungfung.ui.registerOtp

import android.os.Looper
import app.auth.ForgotPassResult
import app.request.UserLoginRequest
import app.util2.build
import com.zenverex.hklungfung.datas.enums.OtpAction
import com.zenverex.hklungfung.network.requests.register.RegisterRequest
import domain.repository.AccountRepository
import hk.lungfung.crm.AppTestRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import navigation.OtpArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Shadows.shadowOf

// Registration's SMS step: a wrong code fails, the right one creates the member
@RunWith(AppTestRunner::class)
class RegisterOtpViewModelTest {

    @Test
    fun wrongCodeFailsAndTheSentCodeRegisters() {
        val request = RegisterRequest().apply {
            phoneCode = "852"; phoneNo = "61114444"; firstName = "Mei"; lastName = "Cheung"; email = "mei@example.com"
            gender = 2; isAcceptedTcAndPc = true; referralId = "REFCHAN01"; setEncryptedPassword("Joined123")
        }
        val args = OtpArgs(Redirection(OtpAction.Register(build { putParcelable("source_from#register", request) })))
        val model = GlobalContext.get().get<RegisterOtpViewModel> { parametersOf(args) }
        val results = mutableListOf<ForgotPassResult>()
        CoroutineScope(Dispatchers.Unconfined).launch { model.eventFlow.collect { results += it } }
        fun waitFor(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 20000
            while (!condition() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        model.requestOtp(false)
        waitFor { AppTestRunner.backend.lastSmsCode("61114444") != null }
        model.submitOtp("000000")
        waitFor { results.size == 1 }
        assertEquals(ForgotPassResult.Failed(), results[0])

        model.submitOtp(AppTestRunner.backend.lastSmsCode("61114444"))
        waitFor { results.size == 2 }
        assertTrue(results[1] is ForgotPassResult.Success)
        val repository = GlobalContext.get().get<AccountRepository>()
        runBlocking { repository.submitUserLogin(UserLoginRequest("852", "61114444").apply { setPassword("Joined123") }) }
        assertEquals("Mei", repository.getCurrentUser().firstName)
    }
}
