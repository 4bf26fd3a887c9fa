/*
 * A bottom-sheet menu whose buttons open EngagementToolActivity on a chosen page: most pass extras
 * built by setter classes, while daily and shop sign-in go through listener objects given this
 * fragment. The view model's eventFlow reports the daily sign-in outcome: a null error opens the
 * result page with the current check-in state, and any other value closes the menu and shows an
 * error dialog. Arguments can name a page to open automatically after a short delay. The companion
 * shows the menu only when none is already present under its tag.
 */
package com.zenverex.hklungfung.ui.dialog.engagement_tools

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import ui.dialog.BaseBottomDialogFragment
import com.zenverex.hklungfung.databinding.PopupEngagementToolsBinding
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment
import com.zenverex.hklungfung.ui.engagement_tools.EngagementToolActivity
import hk.lungfung.crm.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.engagement.DealExtrasSetter
import app.engagement.LuckyDrawExtrasSetter
import app.engagement.QaExtrasSetter
import app.engagement.ToolExtrasSetter
import app.util2.build
import app.util2.setSafeClickListener
import com.zenverex.hklungfung.ui.engagement_tools.fragments.daily.CylaTiaInFragment

class EngagementToolPopupFragment : BaseBottomDialogFragment() {

    /**
     * Both lazies inflate the binding once, when createContent first reads rootView, and later
     * reads return the same views.
     */
    private val rootView by lazy { popupBinding.root }
    internal val viewModel by viewModel<EngagementToolPopupViewModel>()
    private val popupBinding by lazy { PopupEngagementToolsBinding.inflate(layoutInflater) }

    override fun createContent(): View = rootView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets back press or an outside tap dismiss the sheet.
        isCancelable = true
        popupBinding.btnCylaTiaIn.setSafeClickListener(onSafeClick = SignInClickListener(this))
        popupBinding.btnVideoSignIn.setSafeClickListener { EngagementToolActivity.start(requireContext(), build(ToolExtrasSetter(0))) }
        popupBinding.btnDeal.setSafeClickListener { EngagementToolActivity.start(requireContext(), build(DealExtrasSetter())) }
        popupBinding.btnShopSignIn.setSafeClickListener(onSafeClick = ShopSignInClickListener(this))
        popupBinding.btnQAndA.setSafeClickListener { EngagementToolActivity.start(requireContext(), build(QaExtrasSetter())) }
        popupBinding.btnLuckyDraw.setSafeClickListener { EngagementToolActivity.start(requireContext(), build(LuckyDrawExtrasSetter())) }
        // Collectors start before the delayed redirect, so they are already collecting when the
        // redirect runs.
        registerObservable()
        autoRedirect()
    }

    private fun registerObservable() {
        launchAndRepeatCreatedOnViewLifecycle {
            // A null error means the daily sign-in succeeded.
            viewModel.eventFlow.collectLatest { error ->
                if (error != null) {
                    // The menu closes before the error dialog is shown, so the two never stack.
                    dismiss()
                    val activity = activity
                    if (activity != null) {
                        // An error dialog already showing under this tag has its message replaced
                        // instead of a second dialog being added.
                        val fragment = activity.supportFragmentManager.findFragmentByTag("single_message_popup#tag")
                        val message = SingleActionDialogFragment.PopupMessage().apply {
                            title = getString(R.string.error)
                            // A throwable with no message falls back to the generic error body.
                            content = error.message ?: getString(R.string.common_error_body)
                            actionTitle = getString(R.string.common_ok)
                            action = { dialog ->
                                dialog.dismiss()
                            }
                            contentAlignment = SingleActionDialogFragment.Alignment.CENTER
                        }
                        if (fragment is SingleActionDialogFragment) {
                            fragment.updateMessage(message)
                        } else {
                            SingleActionDialogFragment.create(message)
                                .show(activity.supportFragmentManager, "single_message_popup#tag")
                        }
                    }
                } else {
                    EngagementToolActivity.start(
                        requireContext(),
                        build {
                            // Success forwards the daily sign-in target to the activity with the
                            // same extra key this popup reads, and the check-in that the result
                            // page shows.
                            putString(OPEN_PAGE_EXTRA, DAILY_SIGN_IN)
                            // Reads the check-in state at the moment success arrives, not when the
                            // click happened.
                            putParcelable(CylaTiaInFragment.dailyStampsExtra, viewModel.cylaTiaInState.value)
                        })
                }
            }
        }

        launchAndRepeatCreatedOnViewLifecycle {
            // Each emission refreshes the shop sign-in button with the latest campaign, which may
            // be null.
            viewModel.mIEngagementRepository.getEngagementStatus().collectLatest { campaign ->
                popupBinding.btnShopSignIn.setData(campaign)
            }
        }
    }

    // Opens the page requested in the arguments after a short delay.
    private fun autoRedirect() {
        launchAndRepeatCreatedOnViewLifecycle {
            // Waits 1000 ms before checking the arguments; missing arguments, or a value matching
            // neither constant, open nothing.
            delay(1000L)
            // Calls the listener directly with the button, as a click would.
            if (arguments?.getString(OPEN_PAGE_EXTRA) == DAILY_SIGN_IN) SignInClickListener(this@EngagementToolPopupFragment)(popupBinding.btnCylaTiaIn)
            else if (arguments?.getString(OPEN_PAGE_EXTRA) == SHOP_SIGN_IN) openShopSignInScreen()
        }
    }

    internal fun openShopSignInScreen() {
        launchAndRepeatCreatedOnViewLifecycle {
            // first() takes a single value instead of observing, so a campaign that starts later
            // is not picked up here.
            val campaign = viewModel.mIEngagementRepository.getEngagementStatus().first()
            // also returns the non-null campaign, so the run branch only handles a null campaign.
            campaign?.also {
                EngagementToolActivity.start(
                    requireContext(),
                    build {
                        // Only the target key is sent; unlike daily sign-in, no check-in state
                        // goes with it.
                        putString(OPEN_PAGE_EXTRA, SHOP_SIGN_IN)
                    }
                )
            } ?: run {
                // Same error flow as a failed sign-in, but with the campaign-ended text.
                dismiss()
                val activity = activity
                if (activity != null) {
                    val fragment = activity.supportFragmentManager.findFragmentByTag("single_message_popup#tag")
                    val message = SingleActionDialogFragment.PopupMessage().apply {
                        title = getString(R.string.error)
                        content = getString(R.string.daily_sign_in_campaign_ended)
                        actionTitle = getString(R.string.common_ok)
                        action = { dialog ->
                            dialog.dismiss()
                        }
                        contentAlignment = SingleActionDialogFragment.Alignment.CENTER
                    }
                    if (fragment is SingleActionDialogFragment) {
                        fragment.updateMessage(message)
                    } else {
                        SingleActionDialogFragment.create(message)
                            .show(activity.supportFragmentManager, "single_message_popup#tag")
                    }
                }
            }
        }
    }

    companion object FragmentLauncher {
        /**
         * Used both as this popup's argument key and as the extra key given to
         * EngagementToolActivity.
         */
        const val OPEN_PAGE_EXTRA = "EngagementToolPopupFragment#OPEN_PAGE_EXTRA"
        const val DAILY_SIGN_IN = "EngagementToolPopupFragment#DAILY_SIGN_IN"
        const val SHOP_SIGN_IN = "EngagementToolPopupFragment#SHOP_SIGN_IN"
        private const val TAG = "EngagementToolPopupFragment#tag"

        fun showIfAbsent(manager: FragmentManager, args: Bundle) {
            // A null result or a fragment of another type counts as absent; while a menu is
            // present, later calls are ignored and their args dropped.
            if (manager.findFragmentByTag(TAG) !is EngagementToolPopupFragment) {
                EngagementToolPopupFragment().also {
                    it.arguments = args
                    it.show(manager, TAG)
                }
            }
        }
    }
}
