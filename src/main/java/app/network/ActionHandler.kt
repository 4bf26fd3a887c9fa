/*
 * Packs five unrelated callbacks into one function object. The integer kind picks a branch, and
 * that branch casts target and arg to the types it expects, so a mismatched pair throws
 * ClassCastException. The branches push a connectivity flag to a monitor's callbacks, show a
 * referral code, render points and stamps with the number highlighted, open the treasure screen,
 * or flip the product-scan input mode.
 */
package app.network

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import app.ext.SpannableHelper.setSpanOnSubstring
import scanstate.ScanState
import app.user.UserInfo
import app.ui.handlers2.BundleConfigurer
import app.util2.build
import com.zenverex.hklungfung.ui.engagement_tools.fragments.successful.LuckySuccessFragment
import com.zenverex.hklungfung.ui.member_referral.MemberReferralActivity
import com.zenverex.hklungfung.ui.my_treasure.TreasureActivity
import com.zenverex.hklungfung.ui.my_treasure.my_stamps.MyStampsFragment
import com.zenverex.hklungfung.ui.product.scan.ProductScanActivity
import hk.lungfung.crm.R

// Runs the action selected by kind against target
class ActionHandler(
    val target: Any,
    val kind: Int
) : (Any?) -> Unit  {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val monitor = target as NetworkMonitor
                val hasConn = arg as Boolean
                // An entry whose callback.get() returns null is skipped, not removed from the map.
                monitor.callbacks.forEach { it.value.callback.get()?.onConnectivityChanged(hasConn) }
            }
            1 -> {
                val activity = target as MemberReferralActivity
                val s = arg as String
                // An empty code leaves the code field and the share button in whatever state they
                // already had.
                if (s.isNotEmpty()) {
                    activity.mRootView.tvReferralCode.apply {
                        text = s
                        isEnabled = true
                    }
                    activity.mRootView.btnShare.isEnabled = true
                }
            }
            2 -> {
                val frag = target as MyStampsFragment
                // A null user leaves both labels unchanged.
                val userInfo = arg as UserInfo?
                userInfo?.let {
                    val points = it.points.toString()
                    // Fills the resource with the points text, then formats the result again with
                    // the same argument. For example, 120 with a pattern such as "%s pts" gives
                    // "120 pts" after both passes.
                    val ptsTxt = String.format(
                        String.format(frag.getString(R.string.common_x_pts), points),
                        *arrayOf<Any?>(points).copyOf(1)
                    )
                    val ptsTxtSpan = SpannableString.valueOf(ptsTxt)

                    // Applies the bold header appearance and white colour to the number's text
                    // inside the label.
                    setSpanOnSubstring(
                        ptsTxtSpan,
                        points,
                        TextAppearanceSpan(
                            frag.requireContext(),
                            R.style.Theme_HkLungFung_Header_h3_Bold700
                        ),
                        ForegroundColorSpan(frag.requireContext().getColor(R.color.white))
                    )
                    frag.mRootView.stampCountLab.text = ptsTxtSpan

                    // Stamps go through the same two-pass format and styling as points, but into
                    // the collect-count label.
                    val stamp = it.stamps.toString()
                    val stampTxt = String.format(
                        String.format(frag.getString(R.string.common_x_stamps), stamp),
                        *arrayOf<Any?>(stamp).copyOf(1)
                    )
                    val stampTxtSpan = SpannableString.valueOf(stampTxt)
                    setSpanOnSubstring(
                        stampTxtSpan,
                        stamp,
                        TextAppearanceSpan(
                            frag.requireContext(),
                            R.style.Theme_HkLungFung_Header_h3_Bold700
                        ),
                        ForegroundColorSpan(frag.requireContext().getColor(R.color.white))
                    )
                    frag.mRootView.collectCountLab.text = stampTxtSpan
                }
            }
            3 -> {
                val frag = target as LuckySuccessFragment
                val view = arg as View
                // Opens the member's gifts and coupons; back returns to the main screen.
                TreasureActivity.starter.start(
                    frag.requireContext(),
                    build(BundleConfigurer(0)))
            }
            else -> {
                // This branch handles every kind other than 0 to 3, including negative values.
                val activity = target as ProductScanActivity
                val view = arg as View
                // Switches between scanning with the camera and typing the code in, as the view
                // model's enter-code toggle does.
                activity.viewModel.scanStateFlow.apply {
                    // Any state other than barcode scanning, including the input-code state,
                    // switches back to barcode scanning.
                    value = if (value == ScanState.ScanWithBarcode) ScanState.ScanWithInputCode else ScanState.ScanWithBarcode
                }
            }
        }
    }
}
