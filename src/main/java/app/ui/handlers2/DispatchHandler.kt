/*
 * Dispatches a callback by entrypoint. Entrypoints 0 and 2 apply a one-shot refresh flag to a
 * screen's swipe layout, 1 opens member referral or login from the profile, and any other value
 * forwards a Throwable to a callback held as target. Each branch casts target and argument to the
 * types it expects.
 */
package app.ui.handlers2

import android.content.Intent
import android.view.View
import app.utils.OneShot
import com.zenverex.hklungfung.ui.main.fragments.profile.ProfileFragment
import com.zenverex.hklungfung.ui.member_referral.MemberReferralActivity
import com.zenverex.hklungfung.ui.my_treasure.list.MyTreasureFragment
import com.zenverex.hklungfung.ui.redemptions.fragments.detail.RedemptionDetailFragment

class DispatchHandler(private val target: Any?, private val entrypoint: Int) : (Any?) -> Unit {
    override fun invoke(argv0: Any?) {
        when (entrypoint) {
            0 -> {
                val fragment = (target as RedemptionDetailFragment)
                // take() may yield null, in which case the spinner keeps its current state.
                val oneShot = (argv0 as OneShot<Boolean>?)
                if (oneShot != null) {
                    val refreshing = oneShot.take()
                    if (refreshing != null) {
                        fragment.mRootView.swpLayout.isRefreshing = refreshing
                    }
                }
            }
            1 -> {
                val fragment = (target as ProfileFragment)
                argv0 as View
                // Guests are sent to the login entry instead of the referral screen.
                if (fragment.isGuest.get()) {
                    fragment.openBeforeLogin()
                } else {
                    val context = fragment.requireContext()
                    context.startActivity(Intent(context, MemberReferralActivity::class.java))
                }
            }
            2 -> {
                val fragment = (target as MyTreasureFragment)
                val oneShot = (argv0 as OneShot<Boolean>?)
                if (oneShot != null) {
                    val refreshing = oneShot.take()
                    if (refreshing != null) {
                        fragment.mRootView.srlReFetch.isRefreshing = refreshing
                    }
                }
            }
            else -> {
                // Here target must itself be a (Throwable) -> Unit, and the argument must be a
                // non-null Throwable.
                val callback = (target as (Throwable) -> Unit)
                val throwable = (argv0 as Throwable)
                callback.invoke(throwable)
            }
        }
    }
}
