package com.zenverex.hklungfung.ui.settings.supporting_page

import android.os.Looper
import com.zenverex.hklungfung.enum_.SupportivePageType
import domain.repository.AppRepository
import hk.lungfung.crm.AppTestRunner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Shadows.shadowOf

// Each supportive page type asks the stand-in for its own page (TC, PP, DIS) and the page it gets
// back is the one stored for that type
@RunWith(AppTestRunner::class)
class SupportivePageViewModelTest {

    @Test
    fun eachTypeFetchesItsOwnPage() {
        val koin = GlobalContext.get()
        val pages = mapOf(
            SupportivePageType.TERM_AND_CONDITIONS to "Terms and Conditions",
            SupportivePageType.PRIVACY_POLICY to "Privacy Policy",
            SupportivePageType.DISCLAIMER to "Disclaimer",
        )
        for ((type, title) in pages) {
            koin.get<SupportivePageViewModel> { parametersOf(type) }.fetchSupportive()
            val repository = koin.get<AppRepository>()
            var page = runBlocking { repository.observeSupportPage(type).first() }
            val deadline = System.currentTimeMillis() + 20000
            while (page?.title != title && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
                page = runBlocking { repository.observeSupportPage(type).first() }
            }
            assertEquals(title, page?.title)
        }
    }
}
