/*
 * Creates a member of its own through AccountRepository, signs in, and reaches
 * AccountManagementActivity from the terms page that the profile tab opens. Submit must stay
 * disabled until the reason is long enough. Confirming in the dialog that follows must then finish
 * the screen. After that, signing in again with the same phone and password must fail with a
 * RequestException carrying code 313.
 */
package com.zenverex.hklungfung.ui.settings.management

import com.zenverex.hklungfung.ui.ScreenRun.waitFor
import android.os.Looper
import android.view.View
import app.request.UserLoginRequest
import com.ralvarex.common.RequestException
import com.zenverex.hklungfung.network.requests.register.RegisterRequest
import com.zenverex.hklungfung.ui.profile.tapOnProfileTab
import com.zenverex.hklungfung.ui.settings.supporting_page.SupportivePageActivity
import com.zenverex.hklungfung.widgets.edit_text.LFEditTextView
import domain.repository.AccountRepository
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// Account deletion, from the profile tab's terms page: a reason of at least 20 characters, the
// confirmation, the member gone
@RunWith(AppTestRunner::class)
class AccountManagementActivityTest {

    /**
     * Shared by the setup sign-in and the final check, so both use the same phone number and
     * password.
     */
    private fun login(repository: AccountRepository) = runBlocking {
        repository.submitUserLogin(UserLoginRequest("852", "61112222").apply { setPassword("Leaving1") })
    }

    @Test
    fun memberWithAReasonIsDeletedAndLoggedOut() {
        val repository = GlobalContext.get().get<AccountRepository>()
        // A member of its own to delete
        runBlocking {
            // login is called before register so that register can carry the code
            // AppTestRunner.backend recorded for this number.
            repository.login("852", "61112222")
            repository.register(RegisterRequest().apply {
                phoneCode = "852"; phoneNo = "61112222"; firstName = "Ka Ho"; lastName = "Wong"; email = "kaho@example.com"
                gender = 1; isAcceptedTcAndPc = true; setEncryptedPassword("Leaving1")
                otp = AppTestRunner.backend.lastSmsCode("61112222")
            })
        }
        login(repository)

        // The profile tab's terms page, and its account management button
        val terms = Robolectric.buildActivity(SupportivePageActivity::class.java, tapOnProfileTab(R.id.btn_t_c)).setup().get()
        terms.findViewById<View>(R.id.btn_acc_management).performClick()
        val activity = Robolectric.buildActivity(AccountManagementActivity::class.java, shadowOf(terms).nextStartedActivity).setup().get()
        val reason = activity.findViewById<LFEditTextView>(R.id.reason)
        val submit = activity.findViewById<View>(R.id.submit)
        // "Too short a reason" is 18 characters, under the 20 the class comment names, so submit
        // stays disabled after one idle. The 31-character reason that follows enables it.
        reason.setText("Too short a reason")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(submit.isEnabled)
        reason.setText("I am moving away from Hong Kong")
        assertTrue(waitFor { submit.isEnabled })
        submit.performClick()
        // The confirm button appears later in a dialog, so the test waits until it can be found
        // from the activity.
        assertTrue(waitFor { activity.findViewById<View>(R.id.btn_confirm) != null })
        activity.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(waitFor { activity.isFinishing })

        // runCatching keeps the expected failure as a value. The cast fails the test if no
        // exception, or one of another type, comes back.
        val refused = runCatching { login(repository) }.exceptionOrNull()
        assertEquals(313, (refused as RequestException).code)
    }
}
