package com.zenverex.hklungfung.ui.profile

import com.zenverex.hklungfung.ui.ScreenRun.waitFor
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.request.UserLoginRequest
import com.zenverex.hklungfung.datas.enums.Gender
import com.zenverex.hklungfung.network.requests.register.RegisterRequest
import com.zenverex.hklungfung.widgets.edit_text.LFEditTextView
import com.zenverex.hklungfung.widgets.spiner.LFSpinnerView
import domain.repository.AccountRepository
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import utils.DateFormats

// The member's profile details, opened from the profile tab, edited and saved to the stand-in;
// the tab shows the change
@RunWith(AppTestRunner::class)
class ProfileActivityTest {

    private fun ProfileActivity.saveNameAndGender(name: String, repository: AccountRepository) {
        val firstName = findViewById<LFEditTextView>(R.id.edt_first_name)
        assertTrue(waitFor { firstName.getText() == repository.getCurrentUser().firstName })
        firstName.setText(name)
        val gender = findViewById<LFSpinnerView>(R.id.edt_gender)
        gender.findViewById<View>(R.id.spinner_v).performClick()
        gender.mPopupWindowView.performItemClick(2)
        val save = findViewById<View>(R.id.btn_save)
        assertTrue(waitFor { save.visibility == View.VISIBLE && save.isEnabled })
        save.performClick()
        assertTrue(waitFor { repository.getCurrentUser().firstName == name && save.visibility == View.GONE })
    }

    @Test
    fun editedNameReachesTheStandInAndTheStoredMember() {
        val repository = GlobalContext.get().get<AccountRepository>()
        // A member of its own, so the seeded ones keep their names for the other tests
        runBlocking {
            repository.login("852", "61117777")
            repository.register(RegisterRequest().apply {
                phoneCode = "852"; phoneNo = "61117777"; firstName = "Tai Man"; lastName = "Lau"; email = "tm@example.com"
                gender = 1; isAcceptedTcAndPc = true; setEncryptedPassword("Passw0rd!"); birthDay = "1992-03-04"
                otp = AppTestRunner.backend.lastSmsCode("61117777")
            })
            repository.submitUserLogin(UserLoginRequest("852", "61117777").apply { setPassword("Passw0rd!") })
        }
        val tab = openProfileTab()
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, tab.tapFor(R.id.btn_bottom_next)).setup().get()
        // The birthday given at registration, in the register form's own format
        val birthday = activity.findViewById<LFSpinnerView>(R.id.edt_birth_day).findViewById<TextView>(R.id.spinner_v)
        assertTrue(waitFor { birthday.text.toString() == "04/03/1992" })
        activity.saveNameAndGender("Siu Ming", repository)
        // The profile tab shows the new name
        assertTrue(waitFor { tab.findViewById<TextView>(R.id.tv_title).text.toString() == "Siu Ming" })
        // The profile as the stand-in now has it
        runBlocking { repository.refreshUserInfo() }
        assertTrue(repository.getCurrentUser().firstName == "Siu Ming" && repository.getCurrentUser().gender == Gender.FEMALE)
        // The save of the other fields kept the member's birthday
        assertTrue(waitFor { birthday.text.toString() == "04/03/1992" })
        assertEquals("04/03/1992", DateFormats.formatDate(repository.getCurrentUser().dob))
    }
}
