package com.zenverex.hklungfung.ui.settings.language

import android.os.Looper
import androidx.appcompat.widget.AppCompatCheckedTextView
import domain.repository.AppRepository
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// The language chosen is kept and becomes the app's locale
@RunWith(AppTestRunner::class)
class LanguageActivityTest {

    @Test
    fun simplifiedChineseIsKeptAndApplied() {
        val before = Locale.getDefault()
        try {
            val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
            activity.findViewById<AppCompatCheckedTextView>(R.id.tv_simplified_chinese).performClick()
            val repository = GlobalContext.get().get<AppRepository>()
            val deadline = System.currentTimeMillis() + 20000
            while ((repository.getLanguage() != "zh-CN" || Locale.getDefault() != Locale.SIMPLIFIED_CHINESE) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals("zh-CN", repository.getLanguage())
            assertEquals(Locale.SIMPLIFIED_CHINESE, Locale.getDefault())
            assertTrue(activity.resources.configuration.locales[0] == Locale.SIMPLIFIED_CHINESE)
        } finally {
            Locale.setDefault(before)
        }
    }
}
