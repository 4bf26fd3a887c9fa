/*
 * Shows the profile screen, for a signed-in member or for a guest, and routes its buttons to
 * separate click-handler classes. onStart asks the shared view model to refresh user info. The
 * result comes back through the account repository's user-info flow, which onViewCreated collects
 * while the view is resumed. Each emission first sets isGuest by comparing the info with
 * UserInfo.EMPTY. The rest of that pass reads the flag to set the toolbar text, which buttons are
 * visible and the membership title's top margin, so the screen reshapes itself whenever the user
 * signs in or out.
 */
package com.zenverex.hklungfung.ui.main.fragments.profile

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.ChangePasswordCallbacks
import app.profile.callbacks.ClickHandler
import app.profile.callbacks.ActionHandler
import app.profile.callbacks.DisclaimerClickListener
import callbacks.EshopCallbacks
import callbacks.ExtrasBuilder
import app.profile.callbacks.LoginClickListener
import app.profile.callbacks.NavigationCallbacks
import app.profile.callbacks.ProfileActivityLauncher
import app.profile.callbacks.ProfileProductCallbacks
import app.profile.callbacks.ProfileSupportCallbacks
import app.profile.callbacks.RefreshOrRegisterCallbacks
import callbacks.RegisterErrorHandler
import callbacks.StampClickCallbacks
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentProfileBinding
import com.zenverex.hklungfung.ext.launchAndRepeatResumedOnViewLifecycle
import com.zenverex.hklungfung.ui.before_login.BeforeLoginActivity
import com.zenverex.hklungfung.ui.profile.ProfileViewModel
import app.ui.handlers2.DispatchHandler
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import app.ui.listeners.ViewClickHandler
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.user.UserInfo
import app.util2.setSafeClickListener
import app.ext.dimenToPixels
import java.util.concurrent.atomic.AtomicBoolean

class ProfileFragment : BaseFragment(R.layout.fragment_profile) {
    /**
     * Binds FragmentProfileBinding to the child view whose id is root, not to the fragment's whole
     * view.
     */
    private val mRootView by viewBinding(FragmentProfileBinding::bind, R.id.root)
    private val contentBinding get() = mRootView.contentProfile
    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so other fragments of
     * that activity see the same instance and state.
     */
    val viewModel: ProfileViewModel by sharedViewModel()

    // true while the received user info is the empty one (no member signed in)
    val isGuest = AtomicBoolean(false)

    fun openBeforeLogin() {
        BeforeLoginActivity.start(requireContext())
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from BeforeLoginActivity. This keeps the
        // collected user info current without any explicit result passing.
        viewModel.reFreshUserInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentBinding.run {
            // Each button gets its own handler object, built from this fragment and, for most, an
            // integer argument. setSafeClickListener invokes that object on click.
            btnMyStamp.setSafeClickListener(onSafeClick = StampClickCallbacks(this@ProfileFragment, 0))
            btnMyTreasure.setSafeClickListener(onSafeClick = ClickHandler(this@ProfileFragment, 0))
            btnMyShoppingRecord.setSafeClickListener(onSafeClick = ActionHandler(this@ProfileFragment, 0))
            btnGoReferral.setSafeClickListener(onSafeClick = DispatchHandler(this@ProfileFragment, 1))
            btnChangePassword.setSafeClickListener(onSafeClick = ChangePasswordCallbacks(this@ProfileFragment, 0))
            btnLanguage.setSafeClickListener(onSafeClick = RegisterErrorHandler(this@ProfileFragment, 0))
            btnEshop.setSafeClickListener(onSafeClick = EshopCallbacks(this@ProfileFragment, 0))
            btnAboutUs.setSafeClickListener(onSafeClick = ExtrasBuilder(this@ProfileFragment, 0))
            btnContactUs.setSafeClickListener { ProfileProductCallbacks(this@ProfileFragment, 0)(it) }
            btnTC.setSafeClickListener { ProfileSupportCallbacks(this@ProfileFragment, 0)(it) }
            btnPrivacyPolicy.setSafeClickListener(onSafeClick = ViewClickHandler(this@ProfileFragment, 1))
            btnDisclaimer.setSafeClickListener { DisclaimerClickListener(this@ProfileFragment)(it) }
            btnLogin.setSafeClickListener { LoginClickListener(this@ProfileFragment)(it) }
            btnLogout.setSafeClickListener { RefreshOrRegisterCallbacks(this@ProfileFragment, 0)(it) }
            btnRegister.setSafeClickListener { NavigationCallbacks(this@ProfileFragment, 0)(it) }
        }
        // The toolbar's bottom action runs ProfileActivityLauncher. That area is hidden for guests
        // below, so in practice only members reach it.
        mRootView.layoutToolbar.onNextBottomPressed = { ProfileActivityLauncher(this)() }

        observeLoading(viewModel.loading)
        // Collection runs only while the view lifecycle is resumed and restarts on each resume.
        // collectLatest drops the handling of an older emission when a newer one arrives.
        launchAndRepeatResumedOnViewLifecycle {
            viewModel.mIAccountRepository.observeUserInfo().collectLatest { userInfo ->
                isGuest.set(userInfo == UserInfo.EMPTY)
                mRootView.layoutToolbar.run {
                    // Members see their first name and guests see the generic title. A null name
                    // becomes an empty string rather than the text "null".
                    setTitle(if (isGuest.get()) getString(R.string.profile_title) else userInfo.firstName ?: "")
                    setSubTitle(if (isGuest.get()) getString(R.string.profile_sub_title) else userInfo.memberTier ?: "")
                    setBottomVisibility(if (isGuest.get()) View.GONE else View.VISIBLE)
                }
                contentBinding.run {
                    // Counters are set for guests too, using whatever stamps and treasure values
                    // UserInfo.EMPTY carries.
                    btnMyStamp.setCounter(userInfo.stamps)
                    btnMyTreasure.setCounter(userInfo.treasure)
                    // This value is VISIBLE only for guests, and login and register share it.
                    // Logout and change password take the opposite state, so exactly one of the
                    // two groups shows.
                    val userIsValid = if (isGuest.get()) View.VISIBLE else View.GONE
                    btnLogout.visibility = if (isGuest.get()) View.GONE else View.VISIBLE
                    btnLogin.visibility = userIsValid
                    btnRegister.visibility = userIsValid
                    btnChangePassword.visibility = if (!isGuest.get()) View.VISIBLE else View.GONE
                    val params = tvMemberShipTitle.layoutParams as ConstraintLayout.LayoutParams
                    val marginLeft =
                        (tvMemberShipTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
                    // Only the top margin depends on the mode: a guest gets _24sdp converted to
                    // pixels, for example, and a member gets 0. The left, right and bottom margins
                    // are read back from the current params, so they stay unchanged.
                    val marginTop = if (isGuest.get()) requireContext().dimenToPixels(R.dimen._24sdp) else 0
                    val marginRight =
                        (tvMemberShipTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                            ?: 0
                    val marginBottom =
                        (tvMemberShipTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                            ?: 0
                    params.setMargins(
                        marginLeft,
                        marginTop,
                        marginRight,
                        marginBottom
                    )
                    // Assigning the params back makes the view request a new layout with the
                    // updated margin. Changing the params object alone would not.
                    tvMemberShipTitle.layoutParams = params
                }
            }
        }
        // The version label fills the profile_version format string with a fixed literal, not a
        // value read at runtime.
        contentBinding.txtProfileVersion.text =
            String.format(getString(R.string.profile_version), "1.53(154)")
    }
}
