package com.zenverex.hklungfung.ui.my_treasure

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.profile.callbacks.TreasureStampsExtras
import app.request.RedeemCouponRequest
import app.request.UserLoginRequest
import app.util2.BundleWriter
import app.util2.build
import com.zenverex.hklungfung.datas.enums.RedeemMethod
import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import com.zenverex.hklungfung.ui.redemptions.RedeemingMember
import com.zenverex.hklungfung.ui.redemptions.RedeemingMember.find
import com.zenverex.hklungfung.ui.redemptions.RedeemingMember.next
import com.zenverex.hklungfung.ui.redemptions.RedeemingMember.tap
import com.zenverex.hklungfung.ui.redemptions.RedeemingMember.waitFor
import domain.repository.AccountRepository
import domain.repository.RedeemRepository
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

// The member's treasure, opened as the profile tab opens it
@RunWith(AppTestRunner::class)
class TreasureActivityTest {

    private fun title(activity: FragmentActivity) = activity.findViewById<TextView>(R.id.tv_title).text.toString()

    @Test
    fun redeemedCouponListedThenItsDetailUnderItsTitle() {
        RedeemingMember.register("61230003", 2)
        runBlocking {
            GlobalContext.get().get<RedeemRepository>().observeRedeemStatus(RedeemCouponRequest(3, RedeemMethod.POINT).apply { sign() })!!.first()
        }
        TreasureActivity.starter.start(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val treasure = next() as FragmentActivity
        waitFor { treasure.window.decorView.find("\$50 cash coupon", row = true) != null }
        assertEquals("My treasure", title(treasure))
        assertTrue(treasure.window.decorView.find("\$50 cash coupon", row = true)!!.find("Coupon") != null)
        tap(treasure.window.decorView.find("\$50 cash coupon", row = true)!!)
        waitFor { treasure.findViewById<TextView>(R.id.tv_description)?.text.toString() == "For purchases over \$300." }
        assertEquals("\$50 cash coupon", title(treasure))
    }

    @Test
    fun stampsPageShowsTheMembersPointsStampsAndExpiry() {
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<AppPreferences>().clearAll()
            koin.get<AccountRepository>().submitUserLogin(UserLoginRequest(phoneCode = "852", phoneNo = "91234567").apply { setPassword("Passw0rd!") })
        }
        // As the profile tab's stamps button starts it
        TreasureActivity.starter.start(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(),
            build(TreasureStampsExtras() as BundleWriter.() -> Unit))
        val stamps = next() as FragmentActivity
        waitFor { stamps.findViewById<TextView>(R.id.collect_count_lab).text.toString() == "8 stamps" }
        assertEquals("Stamps", title(stamps))
        assertEquals("Effective until 31/12/2030", stamps.findViewById<TextView>(R.id.tv_effective_until).text.toString())
    }
}
