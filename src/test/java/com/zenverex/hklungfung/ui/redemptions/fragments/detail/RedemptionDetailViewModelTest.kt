/*
 * Builds the coupon page's view model by hand from real API clients and repositories, signed in as
 * a chosen member, and checks that redemptions the backend refuses reach the page as error
 * messages while the success callback stays uncalled. couponPage clears stored preferences, logs
 * in, wires the account, redeem and general repositories into the model, then waits for its redeem
 * flow to load. The pickup test reuses that page's redeem repository, so the pickup view model
 * submits through the same signed-in client.
 */
package com.zenverex.hklungfung.ui.redemptions.fragments.detail

import android.os.Looper
import androidx.core.os.bundleOf
import api.HomeApi
import api.MemberApi
import api.RedemptionApi
import api.VideoApi
import app.redemption.pickup.RedemptionPickupFragmentArgs
import app.request.UserLoginRequest
import app.ui.handlers2.RedemptionDetailUseCase
import com.ralvarex.common.datas.repository.LanguageRepository
import com.zenverex.hklungfung.datas.enums.RedeemMethod
import com.zenverex.hklungfung.datas.responsitory.AccountRepositoryImp
import com.zenverex.hklungfung.datas.responsitory.GeneralRepositoryImp
import com.zenverex.hklungfung.datas.responsitory.LFPreferencesImpl
import com.zenverex.hklungfung.datas.responsitory.RedeemRepositoryImp
import com.zenverex.hklungfung.ui.redemptions.RedeemingMember
import com.zenverex.hklungfung.ui.redemptions.fragments.pickup.RedemptionPickupViewModel
import hk.lungfung.crm.AppTestRunner
import kotlinx.coroutines.runBlocking
import network.ApiClient
import network.LiteApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The coupon page's view model redeems through its repository against the stand-in (a redemption
// that succeeds is left to the repository's test: it changes the member's treasures for later tests)
@RunWith(AppTestRunner::class)
class RedemptionDetailViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The same preferences object goes to the API client and every repository built in couponPage.
     */
    private val prefs = LFPreferencesImpl(context, LanguageRepository.get(context))

    private fun couponPage(phoneNo: String, password: String): RedemptionDetailViewModel {
        val client = ApiClient(context, prefs)
        val account = AccountRepositoryImp(client.createService(MemberApi::class.java), prefs)
        runBlocking {
            // Cleared before login so the member's session starts from empty preferences rather
            // than one left by an earlier test.
            prefs.clearAll()
            account.submitUserLogin(UserLoginRequest(phoneCode = "852", phoneNo = phoneNo).apply { setPassword(password) })
        }
        val url = System.getProperty("lungfung.api.url")!!
        // Home and video APIs each get their own client on base URLs from system properties; a
        // missing property throws here, before any request is made.
        val general = GeneralRepositoryImp(LiteApiClient(context, url).createService(HomeApi::class.java),
            LiteApiClient(context, System.getProperty("lungfung.video.url")!!).createService(VideoApi::class.java), prefs)
        val model = RedemptionDetailViewModel(RedemptionDetailUseCase(3),
            RedeemRepositoryImp(account, client.createService(RedemptionApi::class.java)), account, general)
        // The model starts loading as soon as it is built; callers get it only once the redeem
        // flow holds a value.
        waitFor { model.redeemFlow.value != null }
        return model
    }

    /**
     * Unlike RedeemingMember.waitFor, this runs only main-looper tasks already due and never moves
     * the looper's clock, polling every 20 ms for up to 20 seconds.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Checked once more after the loop, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(done())
    }

    @Test
    fun couponRefusedWhenPointsAreShort() {
        // Member 2 has 50 points: the refusal (310) reaches the page as its message, not as a success
        val poor = couponPage("98765432", "Secret123")
        // Banner, basic info and terms: a coupon has no product description
        waitFor { poor.componentsFlow.value.size == 3 }
        // Set only if the success callback runs; the assertion below needs it still false.
        var redeemed = false
        poor.redeemCoupon(RedeemMethod.POINT) { redeemed = true }
        waitFor { poor.errorMessage.value != null }
        assertEquals("Not enough points", poor.errorMessage.value!!.take())
        assertEquals(false, redeemed)
    }

    @Test
    fun giftOutOfStockAtPickupRefusedWithTheStandInsMessage() {
        // A gift that ran out while the member chose a store and date: the pickup page's popup message
        RedeemingMember.register("61230004", 2)
        val page = couponPage("61230004", "Passw0rd!")
        // Arguments come from a bundle with the keys the generated args class reads: item id 2,
        // redeemed by points.
        val pickup = RedemptionPickupViewModel(context,
            RedemptionPickupFragmentArgs.fromBundle(bundleOf("idExtra" to 2L, "methodId" to RedeemMethod.POINT.id)), page.mIRedeemRepository)
        // A store and today's date are set before submitting, as the pickup page would have them.
        pickup.updateLocation(1, "Central Store")
        pickup.updateDate(System.currentTimeMillis())
        var redeemed = false
        pickup.submit { redeemed = true }
        waitFor { pickup.submitError.value != null }
        assertEquals("Sorry, this item is out of stock", pickup.submitError.value!!.take())
        assertEquals(false, redeemed)
    }
}
