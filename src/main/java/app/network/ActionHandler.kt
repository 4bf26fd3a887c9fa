package app.network

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.test.core.view.d
import app.bundles.BundleInitializer
import app.ext.setSpanOnSubstring
import app.scan.ToggleState
import app.user.UserInfo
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
        // kind sets the expected types of both target and arg, and a mismatch throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val monitor = target as NetworkMonitor
                val hasConn = arg as Boolean
                // Callbacks run in map order, and any whose reference has been cleared are
                // skipped.
                monitor.callbacks.forEach { it.value.callback.get()?.onConnectivityChanged(hasConn) }
            }
            1 -> {
                val activity = target as MemberReferralActivity
                val s = arg as String
                // An empty code leaves the code view and copy button in their previous state.
                if (s.isNotEmpty()) {
                    activity.binding.referralCodeTv.apply {
                        text = s
                        isEnabled = true
                    }
                    activity.binding.referralCopy.isEnabled = true
                }
            }
            2 -> {
                val frag = target as MyStampsFragment
                val userInfo = arg as UserInfo?
                userInfo?.let {
                    // points is both formatted into the text and the substring that gets styled,
                    // so it must appear verbatim in the result.
                    val points = it.points.toString()
                    val ptsTxt = String.format(
                        d.b(arrayOf<Any?>(points), 1, frag.getString(R.string.common_x_pts), "format(...)"),
                        *arrayOf<Any?>(points).copyOf(1)
                    )
                    val ptsTxtSpan = SpannableString.valueOf(ptsTxt)

                    setSpanOnSubstring(
                        ptsTxtSpan,
                        points,
                        TextAppearanceSpan(
                            frag.requireContext(),
                            R.style.Theme_HkLungFung_Header_h3_Bold700
                        ),
                        ForegroundColorSpan(frag.requireContext().getColor(R.color.white))
                    )
                    frag.binding.stampCountLab.text = ptsTxtSpan

                    // The stamp count is formatted and styled the same way as the points.
                    val stamp = it.stamps.toString()
                    val stampTxt = String.format(
                        d.b(arrayOf<Any?>(stamp), 1, frag.getString(R.string.common_x_stamps), "format(...)"),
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
                    frag.binding.collectCountLab.text = stampTxtSpan
                }
            }
            3 -> {
                val frag = target as LuckySuccessFragment
                val view = arg as View
                TreasureActivity.start(
                    frag.requireContext(),
                    build(BundleInitializer(1)))
            }
            else -> {
                // Every kind other than 0 to 3 lands here.
                val activity = target as ProductScanActivity
                val view = arg as View
                activity.viewModel.toggleState.apply {
                    // Any value other than Enabled, including null, switches to Enabled.
                    value = if (value == ToggleState.Enabled) ToggleState.Disabled else ToggleState.Enabled
                }
            }
        }
    }
}
