/*
 * Signs a member in, opens LanguageActivity from the intent the profile tab's language button
 * produces, and picks simplified Chinese. The choice must reach four places: the AppRepository
 * setting, the JVM default locale, the activity's configuration and the code LanguageHelper
 * reports. The activity is then expected to be recreated, and the new instance must tick the new
 * choice. The previous default locale is restored in finally, so a failure here does not change
 * the locale for later tests.
 */
package com.zenverex.hklungfung.ui.settings.language

import android.os.Looper
import androidx.appcompat.widget.AppCompatCheckedTextView
import app.request.UserLoginRequest
import com.zenverex.hklungfung.helper.LanguageHelper
import com.zenverex.hklungfung.ui.ScreenRun
import com.zenverex.hklungfung.ui.profile.tapOnProfileTab
import domain.repository.AccountRepository
import domain.repository.AppRepository
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// The language chosen from the profile tab is kept and becomes the app's locale and the API's header
@RunWith(AppTestRunner::class)
class LanguageActivityTest {

    @Test
    fun simplifiedChineseIsKeptAndApplied() {
        val before = Locale.getDefault()
        try {
            val repository = GlobalContext.get().get<AccountRepository>()
            runBlocking { repository.submitUserLogin(UserLoginRequest("852", "91234567").apply { setPassword("Passw0rd!") }) }
            val screen = Robolectric.buildActivity(LanguageActivity::class.java, tapOnProfileTab(R.id.btn_language)).setup()
            val activity = screen.get()
            activity.findViewById<AppCompatCheckedTextView>(R.id.tv_simplified_chinese).performClick()
            val settings = GlobalContext.get().get<AppRepository>()
            val deadline = System.currentTimeMillis() + 20000
            // Polls for up to 20 seconds until both the stored value and the default locale have
            // changed, since they need not change at the same moment. The asserts below then say
            // which one did not.
            while ((settings.getLanguage() != "zh-CN" || Locale.getDefault() != Locale.SIMPLIFIED_CHINESE) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals("zh-CN", settings.getLanguage())
            assertEquals(Locale.SIMPLIFIED_CHINESE, Locale.getDefault())
            // The API's language header
            assertEquals("3", LanguageHelper.getLanguageCode())
            assertTrue(activity.resources.configuration.locales[0] == Locale.SIMPLIFIED_CHINESE)
            // The screen drawn again ticks the new language
            assertTrue(ScreenRun.until { screen.get() !== activity })
            // Each call reads from the controller's current instance, not from the old activity
            // captured earlier.
            val tick = { id: Int -> screen.get().findViewById<AppCompatCheckedTextView>(id).isChecked }
            assertTrue(tick(R.id.tv_simplified_chinese) && !tick(R.id.tv_english))
        } finally {
            Locale.setDefault(before)
        }
    }
}
