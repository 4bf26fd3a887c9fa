/*
 * Routes a single-argument callback to one of three handlers chosen by entrypoint, casting target
 * to the host that handler needs. Entrypoint 0 handles a click on the redemption detail screen, 1
 * handles the register form's submit click, and any other value applies a one-shot refresh flag to
 * the About Us swipe layout. If entrypoint and target don't match, the cast throws
 * ClassCastException.
 */
package app.ui.handlers2

import android.content.Intent
import android.view.View
import app.utils.OneShot
import com.zenverex.hklungfung.datas.enums.RedeemMethod
import com.zenverex.hklungfung.datas.enums.RedeemType
import com.zenverex.hklungfung.datas.models.redeems.Redeem
import com.zenverex.hklungfung.ui.before_login.BeforeLoginActivity
import com.zenverex.hklungfung.ui.dialog.RedeemMethodDialogFragment
import com.zenverex.hklungfung.ui.redemptions.fragments.detail.MethodSelectionCallback
import com.zenverex.hklungfung.ui.redemptions.fragments.detail.RedemptionDetailFragment
import com.zenverex.hklungfung.ui.register.fragments.form.RegisterFormFragment
import com.zenverex.hklungfung.ui.settings.about_us.AboutUsActivity

class ActionHandler(private val target: Any?, private val entrypoint: Int) : (Any?) -> Unit {
    override fun invoke(argv0: Any?) {
        when (entrypoint) {
            // In the empty state, the click opens BeforeLoginActivity through pickupLauncher and
            // skips redemption entirely.
            0 -> {
                val fragment = (target as RedemptionDetailFragment)
                argv0 as View
                if (fragment.isEmptyState.get()) {
                    val intent = Intent(fragment.requireContext(), BeforeLoginActivity::class.java)
                    fragment.pickupLauncher.launch(intent)
                } else {
                    val redeem = fragment.viewModel.redeemFlow.value
                    // A null cashPrice or stampPrice counts as 1 here, so it fails the zero check:
                    // with cashPrice 0 and stampPrice null, a GIFT falls through to the method
                    // dialog.
                    if ((redeem?.redeemType == RedeemType.GIFT) && ((redeem?.cashPrice ?: 1) <= 0) && ((redeem?.stampPrice ?: 1) <= 0)) {
                        fragment.navigateToPickup(RedeemMethod.POINT)
                    } else if ((redeem?.redeemType == RedeemType.COUPONS) && ((redeem?.cashPrice ?: 1) <= 0) && ((redeem?.stampPrice ?: 1) <= 0)) {
                        // A COUPONS redeem with no cash or stamp price skips method selection and
                        // asks for confirmation with the point method.
                        fragment.showRedeemConfirmDialog(RedeemMethod.POINT)
                    } else {
                        // Every other case lets the user pick a method in a dialog; a null redeem
                        // shows none.
                        val dialog = RedeemMethodDialogFragment(fragment.methodPicker, redeem, MethodSelectionCallback(fragment, redeem ?: return))
                        dialog.showNow(fragment.childFragmentManager, "redeem_method#tag")
                    }
                }
            }
            1 -> {
                val registerFormFragment = (target as RegisterFormFragment)
                argv0 as View
                // Without a referral code the form goes straight to OTP; with one, only once the
                // server confirms it.
                if (!registerFormFragment.viewModel.registerState.request.hasReferralId()) {
                    registerFormFragment.navigateToOtp()
                } else {
                    registerFormFragment.viewModel.verifyRefCode { registerFormFragment.navigateToOtp() }
                }
            }
            else -> {
                val activity = (target as AboutUsActivity)
                // A null OneShot, or a take() that yields null, leaves the refresh indicator
                // unchanged.
                val oneShot = (argv0 as OneShot<Boolean>?)
                if (oneShot != null) {
                    val refreshing = oneShot.take()
                    if (refreshing != null) {
                        activity.mRootView.swipeRefreshLayout.isRefreshing = refreshing
                    }
                }
            }
        }
    }
}
