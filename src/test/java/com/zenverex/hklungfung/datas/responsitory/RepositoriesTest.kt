package com.zenverex.hklungfung.datas.responsitory

import api.HomeApi
import api.VideoApi
import com.ralvarex.common.datas.repository.LanguageRepository
import com.zenverex.hklungfung.datas.enums.LastedBannerType
import com.zenverex.hklungfung.datas.enums.PopupMarketingRedirectType
import hk.lungfung.crm.AppTestRunner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.LiteApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

// Each repository built with the arguments its Koin definition gives it, against the stand-in
@RunWith(AppTestRunner::class)
class RepositoriesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs: AppPreferences = LFPreferencesImpl(context, LanguageRepository.get(context))

    private fun <T> api(cls: Class<T>, url: String = System.getProperty("lungfung.api.url")!!): T =
        LiteApiClient(context, url).createService(cls)

    @Test
    fun marketingPopupDistrictsAndHome() = runBlocking {
        prefs.clearAll()
        val repository = GeneralRepositoryImp(api(HomeApi::class.java),
            api(VideoApi::class.java, System.getProperty("lungfung.video.url")!!), prefs)

        val popup = repository.clearMarketing()!!
        assertEquals("Check in today", popup.title)
        assertTrue(popup.autoClose && popup.isRedirect)
        assertEquals(PopupMarketingRedirectType.DAILY_SIGN_IN, popup.getPopupMarketingRedirectType())
        assertEquals(popup, repository.getPopup().first())

        repository.getMarketing()
        assertEquals(listOf("Central and Western", "Wan Chai", "Kowloon City"),
            repository.marketingItems.first().map { it.name })
        val promo = prefs.homeLatestPromos.first().single()
        assertEquals(LastedBannerType.WEB_URL, promo.redirectType)
        assertTrue(prefs.homeCenterBanner.first()!!.image.endsWith("banner.png"))
        assertTrue(prefs.homeRedeems.first().isNotEmpty())

        // A video's link resolves to a file it can play
        val link = repository.getMarketingContent("https://example.org/video/700001").first()
        assertTrue(link!!.endsWith("video-700001.mp4"))
    }
}
