/*
 * Supplies four callbacks, chosen by kind: recording a notification click id, returning home from
 * an OTP screen, filling a membership dialog with user details, and going back from shop sign-in.
 * Each branch casts target and arg to the types it expects, so a mismatched pair throws
 * ClassCastException. Every branch returns Unit.
 */
package events

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.ext.MainStartBundle
import app.ext.SpannableHelper
import app.user.UserInfo
import app.util2.BundleWriter
import app.util2.build
import com.zenverex.hklungfung.base.otp.BaseOtpFragment
import com.zenverex.hklungfung.services.FirebaseCloudMessagingService
import com.zenverex.hklungfung.ui.dialog.membership.MembershipDialogFragment
import com.zenverex.hklungfung.ui.engagement_tools.fragments.shop_sign_in.ShopSignInFragment
import com.zenverex.hklungfung.ui.main.MainActivity
import hk.lungfung.crm.R
import utils.DateFormats

// Shared callback; kind selects which of the bodies runs.
class ScreenEventLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val notification = target as FirebaseCloudMessagingService.Notification
                val writer = arg as BundleWriter
                val targetId: Long? = try {
                    notification.targetId
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                // Only the click id is written, as -1 when targetId is absent or reading it
                // throws. No start destination is set.
                writer.putLong(targetId ?: -1L, "notification#clickExtra")
                return Unit
            }
            1 -> {
                val fragment = target as BaseOtpFragment
                val event = arg as String
                // Any other event string is ignored.
                if (event == "GlobalEvent#Back#Home") {
                    // Back to the main screen's home tab
                    MainActivity.starter.start(fragment.requireContext(), build(MainStartBundle(1)))
                }
                return Unit
            }
            2 -> {
                val fragment = target as MembershipDialogFragment
                val info = arg as UserInfo?
                fragment.mRootView.content.viewTreeObserver.addOnGlobalLayoutListener(fragment.layoutListener)
                // The layout listener was registered before this check, so it is added even when
                // info is null. Only the text fields depend on info.
                if (info != null) {
                    val binding = fragment.mRootView
                    binding.header.setTitle("${info.firstName} ${info.lastName}")
                    binding.tvMemberCode.setText(info.memberCode)

                    // Each number is turned into a string once, so the same text feeds both the
                    // formatting and the span call.
                    val points = info.points.toString()
                    val pointsText = binding.pointsText
                    val pointsFormat = fragment.getString(R.string.common_x_pts)
                    // The formatted text is run through the formatter once more with the same value.
                    val pointsValue = String.format(String.format(pointsFormat, points), points)
                    // The label, the points digits and two spans (bold header appearance and white
                    // colour) go to SpannableHelper.setSpanOnSubstring. With a format of "%s pts"
                    // and 120 points, the first format gives "120 pts", and the second finds no
                    // specifier and returns it unchanged.
                    val pointsLabel = SpannableString.valueOf(pointsValue)
                    SpannableHelper.setSpanOnSubstring(
                        pointsLabel,
                        points,
                        TextAppearanceSpan(pointsText.context, R.style.Theme_HkLungFung_Header_h3_Bold700),
                        ForegroundColorSpan(ContextCompat.getColor(pointsText.context, R.color.white))
                    )
                    pointsText.text = pointsLabel

                    val stamps = info.stamps.toString()
                    val stampsText = binding.stampsText
                    // getString already puts stamps into the resource text, and String.format then
                    // runs over that result again with the same value, as on the points path.
                    val stampsFormat = fragment.getString(R.string.common_x_stamps, stamps)
                    val stampsValue = String.format(stampsFormat, stamps)
                    val stampsLabel = SpannableString.valueOf(stampsValue)
                    SpannableHelper.setSpanOnSubstring(
                        stampsLabel,
                        stamps,
                        TextAppearanceSpan(stampsText.context, R.style.Theme_HkLungFung_Header_h3_Bold700),
                        ForegroundColorSpan(ContextCompat.getColor(pointsText.context, R.color.white))
                    )
                    stampsText.text = stampsLabel

                    val expiryText = binding.expiryText
                    val expiryFormat = fragment.getString(R.string.treasure_effective_until)
                    // The expiry date is formatted by DateFormats.formatDate before it goes
                    // into the resource string.
                    expiryText.text = String.format(expiryFormat, DateFormats.formatDate(info.expiryDate))
                }
                return Unit
            }
            else -> {
                val fragment = target as ShopSignInFragment
                arg as View
                // The clicked view is cast but not otherwise used. Closing the screen goes through
                // the activity's back handling.
                fragment.requireActivity().onBackPressed()
                return Unit
            }
        }
    }
}
