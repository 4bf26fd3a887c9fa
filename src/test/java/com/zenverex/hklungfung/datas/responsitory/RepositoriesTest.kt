package com.zenverex.hklungfung.datas.responsitory

import app.request.RedeemCouponRequest
import app.support.CacheKeyHelper.toSHA256
import com.ralvarex.common.RequestException
import com.zenverex.hklungfung.datas.enums.RedeemMethod
import api.DiscoverApi
import api.HomeApi
import api.InboxApi
import api.MemberApi
import api.RecordApi
import api.EngagementApi
import api.RedemptionApi
import app.request.RedemptionListRequest
import com.zenverex.hklungfung.paging_source.RedemptionPagingSource
import api.SettingApi
import com.zenverex.hklungfung.enum_.SupportivePageType
import com.zenverex.hklungfung.paging_source.RecordPagingSource
import api.TreasureApi
import api.VideoApi
import app.request.UserLoginRequest
import app.user.UserInfo
import com.zenverex.hklungfung.datas.enums.TreasureStatus
import com.zenverex.hklungfung.network.requests.ChangePasswordRequest
import com.zenverex.hklungfung.network.requests.ProfileUpdateRequest
import com.zenverex.hklungfung.paging_source.DiscoveryPagingSource
import com.zenverex.hklungfung.paging_source.InboxPagingSource
import androidx.paging.PagingSource
import network.ApiClient
import com.ralvarex.common.datas.repository.LanguageRepository
import com.zenverex.hklungfung.datas.enums.LastedBannerType
import com.zenverex.hklungfung.datas.enums.PopupMarketingRedirectType
import hk.lungfung.crm.AppTestRunner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.LiteApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import api.ScanApi
import com.zenverex.hklungfung.repositories.ProductRepository
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

// Each repository built with the arguments its Koin definition gives it, against the stand-in
@RunWith(AppTestRunner::class)
class RepositoriesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs: AppPreferences = LFPreferencesImpl(context, LanguageRepository.get(context))

    private fun <T> api(cls: Class<T>, url: String = System.getProperty("lungfung.api.url")!!): T =
        LiteApiClient(context, url).createService(cls)

    // The app's own client: the stored token goes out with each request
    private fun <T> memberApi(cls: Class<T>): T = ApiClient(context, prefs).createService(cls)

    private suspend fun loggedIn(phoneNo: String = "91234567", password: String = "Passw0rd!"): AccountRepositoryImp {
        prefs.clearAll()
        val account = AccountRepositoryImp(memberApi(MemberApi::class.java), prefs)
        account.submitUserLogin(UserLoginRequest(phoneCode = "852", phoneNo = phoneNo).apply {
            setPassword(password)
        })
        return account
    }

    @Test
    fun accountLogInProfilePasswordLogOut() = runBlocking {
        val account = loggedIn()
        // The session is in the preferences: token, member id and the member
        assertTrue(prefs.accessToken.isNotEmpty())
        assertEquals(1L, prefs.userId)
        val member = prefs.userInfo.first()!!
        assertEquals(member, account.getCurrentUser())
        assertNotEquals(UserInfo.EMPTY, member)

        assertEquals(true, account.updateProfile(ProfileUpdateRequest().apply {
            firstName = "Siu Ming"; lastName = "Chan"; email = "siuming@example.com"; dob = "1990-05-20"
        }).first())
        assertTrue(account.getCurrentUser().toString().contains("siuming@example.com"))

        account.changePassword(ChangePasswordRequest().apply {
            currentPassword = toSHA256("Passw0rd!"); newPassword = toSHA256("N3wPass!"); confirmPassword = toSHA256("N3wPass!")
        })
        account.changePassword(ChangePasswordRequest().apply {
            currentPassword = toSHA256("N3wPass!"); newPassword = toSHA256("Passw0rd!"); confirmPassword = toSHA256("Passw0rd!")
        })

        account.clearCache()
        assertEquals("", prefs.accessToken)
        assertNull(prefs.userInfo.first())
        assertEquals(UserInfo.EMPTY, account.getCurrentUser())
    }

    @Test
    fun treasuresStampsNewsAndInbox() = runBlocking {
        loggedIn()
        // The redemptions on offer, with what each costs
        val redemptions = RedemptionPagingSource(memberApi(RedemptionApi::class.java), RedemptionListRequest())
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertTrue(redemptions.data.isNotEmpty())
        assertTrue(redemptions.data.all { it.id > 0 && it.title.isNotEmpty() && it.pointCost + it.stampCost > 0 })

        // Today's check-in adds to the member's run of days; the deals are listed
        val engagement = EngagementRepositoryImp(memberApi(EngagementApi::class.java), prefs)
        val checkIn = engagement.getCylaTia().first()!!
        assertTrue(checkIn.maxCheckIn > 0 && checkIn.totalCheckIn in 1..checkIn.maxCheckIn)
        assertTrue(engagement.getDeals().first().isNotEmpty())

        val treasures = TreasureRepositoryImp(memberApi(TreasureApi::class.java))
        val mine = treasures.getMyTreasure().first()!!
        assertTrue(mine.treasures.isNotEmpty())
        val first = mine.treasures.first()
        assertEquals(first.id, treasures.getTreasureDetail(first.id).first()!!.id)
        assertEquals(TreasureStatus.AVAILABLE, first.status)
        assertTrue(treasures.getMyStamps().first()!!.totalPoints > 0)

        val news = DiscoveryPagingSource(memberApi(DiscoverApi::class.java))
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Winter wellness tips", "How to earn stamps").sorted(), news.data.map { it.title }.sorted())
        assertEquals("How to earn stamps",
            DiscoveryRepositoryImp(memberApi(DiscoverApi::class.java)).getDiscovery(2)!!.title)

        val inbox = InboxRepositoryImp(memberApi(InboxApi::class.java))
        val messages = InboxPagingSource(memberApi(InboxApi::class.java))
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        // The member's own message is among the ones for everybody
        assertEquals(3, messages.data.size)
        assertEquals("Your gift is ready", inbox.getInboxMessage(3).first()!!.title)

        // The member's records, newest first, and one in detail
        val records = RecordPagingSource(memberApi(RecordApi::class.java))
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(setOf(1L, 2L), records.data.map { it.id }.toSet())
        val purchase = RecordRepositoryImp(memberApi(RecordApi::class.java)).getRecord(1, 1)!!
        assertEquals(1L, purchase.id)
        assertEquals("INV-0001", purchase.invoiceNo)
    }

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

        // A support page is loaded into the preferences, where its screen observes it
        val settings = SettingsRepositoryImp(api(SettingApi::class.java), prefs)
        settings.markSupportPageRead(SupportivePageType.TERM_AND_CONDITIONS)
        val terms = settings.observeSupportPage(SupportivePageType.TERM_AND_CONDITIONS).first()!!
        assertEquals("Terms and Conditions", terms.title)
        assertEquals("Points", terms.mainContents.single().title)

        // A video's link resolves to a file it can play
        val link = repository.getMarketingContent("https://example.org/video/700001").first()
        assertTrue(link!!.endsWith("video-700001.mp4"))
    }

    @Test
    fun redemptionDetail() = runBlocking {
        val account = loggedIn()
        val redeems = RedeemRepositoryImp(account, memberApi(RedemptionApi::class.java))
        val coupon = redeems.getRedeem(3)
        assertEquals(3L, coupon.id)
        assertEquals(500, coupon.points)
        assertEquals(3, redeems.validateRedeem(coupon).size)

        // Redeeming takes the coupon's points from the member
        val before = account.getCurrentUser().points
        val redeemed = redeems.observeRedeemStatus(RedeemCouponRequest(3, RedeemMethod.POINT).apply { sign() }).first()
        assertEquals(500, redeemed.points)
        assertEquals(before - 500, redeemed.remainingPoints)

        // Member 2 has 50 points: the stand-in refuses with the code the app's handlers read
        val poor = RedeemRepositoryImp(loggedIn("98765432", "Secret123"), memberApi(RedemptionApi::class.java))
        val refused = runCatching { poor.observeRedeemStatus(RedeemCouponRequest(3, RedeemMethod.POINT).apply { sign() }).first() }
        assertEquals(310, (refused.exceptionOrNull() as RequestException).code)
    }

    @Test
    fun productByBarcode() = runBlocking {
        val product = ProductRepository(api(ScanApi::class.java)).fetchProductByCode("4891234567890")
        assertTrue(product.toString().contains("Vitamin C 1000mg"))
    }
}
