/*
 * Shows one redeemable coupon or gift: a list of typed sections, a price line, and a redeem button
 * whose state comes from the loaded item and the member's user info. Data comes from the view
 * model's flows, which are collected only while the view is alive, and feeds the list, the price
 * text and the button. A tap on redeem picks a method, asking the member only when the item costs
 * both points and stamps. Coupons then go through a confirm dialog and the view model, while gifts
 * move to the pickup screen with the method and cost as navigation arguments. Share requests
 * arrive over the event bus and share a generated link.
 */
package com.zenverex.hklungfung.ui.redemptions.fragments.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.ListItem
import adapter.TypedListAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentRedemptionDetailBinding
import com.zenverex.hklungfung.datas.enums.RedeemMethod
import com.zenverex.hklungfung.datas.enums.RedeemStatus
import com.zenverex.hklungfung.datas.enums.RedeemType
import com.zenverex.hklungfung.datas.enums.StockStatus
import com.zenverex.hklungfung.datas.models.redeems.Redeem
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import com.zenverex.hklungfung.helper.FirebaseHelper
import com.zenverex.hklungfung.ui.dialog.DoubleActionDialogFragment
import com.zenverex.hklungfung.ui.dialog.RedeemMethodDialogFragment
import app.redeem.adapters.BannerAdapter
import app.redeem.adapters.BasicInfoAdapter
import app.redeem.adapters.GiftDescAdapter
import app.redeem.adapters.TermsAdapter
import adapter.core.AdapterUtils
import app.event.EventBus
import app.util2.setSafeClickListener
import hk.lungfung.crm.R
import app.redeem.item.RedeemBanner
import app.redemption.pickup.BundleConfigurer
import app.util2.build
import com.zenverex.hklungfung.ui.my_treasure.TreasureActivity
import app.redeem.item.RedeemBasicInfo
import app.redeem.item.RedeemProductDesc
import app.redeem.item.RedeemTermAndCondition
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.handlers2.RedemptionDetailUseCase
import app.ext.HighlightTextHelper
import app.user.UserInfo
import app.support.CacheKeyHelper

/**
 * The layout is inflated by the base class, and every view access goes through the binding, so it
 * is only valid between onViewCreated and the view's destruction.
 */
class RedemptionDetailFragment : BaseFragment(R.layout.fragment_redemption_detail) {

    var fetchJob: Job? = null

    /**
     * The delegate binds lazily to the fragment's current view, so reading it outside the view
     * lifecycle fails.
     */
    val mRootView: FragmentRedemptionDetailBinding by viewBinding(FragmentRedemptionDetailBinding::bind)

    /**
     * The use case is built from the fragment arguments; requireArguments throws if the fragment
     * was created without a bundle.
     */
    val viewModel: RedemptionDetailViewModel by viewModel { parametersOf(RedemptionDetailUseCase.fromBundle(requireArguments())) }

    /**
     * One injected adapter renders every section type, dispatching by item class to the delegates
     * registered in onViewCreated.
     */
    private val adapter by inject<TypedListAdapter>()

    // True while no user info is available
    val isEmptyState = AtomicBoolean(false)
    /**
     * The same instance is passed to every method dialog opened from the redeem button.
     */
    var methodPicker = RedeemMethodDialogFragment.Method()

    // Pads the list so its end is not hidden behind the action bar
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Runs after the first layout pass, when llActions has a measured height; before that its
        // height would read as 0.
        override fun onGlobalLayout() {
            // Removing itself first makes the padding apply once, not on every later layout.
            mRootView.llActions.viewTreeObserver.removeOnGlobalLayoutListener(this)
            with(mRootView) {
                // Bottom padding equals the bar height, so with an 56px-tall action bar the last
                // list row can scroll 56px clear of it.
                rclCondition.setPadding(
                    rclCondition.paddingLeft,
                    rclCondition.paddingTop,
                    rclCondition.paddingRight,
                    llActions.height
                )
            }
        }
    }

    /**
     * Registered as a field initializer, because activity result callers must be registered before
     * the fragment is created; an OK result reloads the item.
     */
    val pickupLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) viewModel.refresh()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mRootView) {
            // Each class emitted in componentsFlow needs a delegate here, or the adapter has no
            // way to draw it.
            adapter.registerDelegate(RedeemBanner::class, BannerAdapter())
            adapter.registerDelegate(RedeemBasicInfo::class, BasicInfoAdapter())
            adapter.registerDelegate(RedeemProductDesc::class, GiftDescAdapter())
            adapter.registerDelegate(RedeemTermAndCondition::class, TermsAdapter())

            rclCondition.layoutManager = LinearLayoutManager(context)
            rclCondition.adapter = adapter
        }

        with(mRootView) {
            // The listener takes itself off in its own callback, so it is added once per view
            // creation.
            llActions.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

            btnRedeem.setSafeClickListener {
                // Before the first item loads there is nothing to redeem, so the tap is ignored.
                val redeem = viewModel.redeemFlow.value ?: return@setSafeClickListener
                // An item priced in both lets the member pick points or stamps first.
                if (redeem.points > 0 && redeem.stamps > 0) {
                    RedeemMethodDialogFragment(methodPicker, redeem, MethodSelectionCallback(this@RedemptionDetailFragment, redeem))
                        .show(childFragmentManager, RedeemMethodDialogFragment.TAG)
                    return@setSafeClickListener
                }
                // Any item without points falls to STAMP, including a free one: points 0 and
                // stamps 3 gives STAMP, and points 0 with stamps 0 also gives STAMP.
                val method = if (redeem.points > 0) RedeemMethod.POINT else RedeemMethod.STAMP
                redeemWith(method)
            }

            swpLayout.setOnRefreshListener {
                viewModel.refresh()
            }
        }

        registerObservable()
    }

    private fun registerObservable() {
        // The tag ties the share request to the hosting activity's menu, and observing with
        // viewLifecycleOwner stops delivery once the view is gone.
        EventBus.observeTagged("RedemptionActivity#shareRQ", viewLifecycleOwner) {
            share()
        }

        observeRefreshing(viewModel.loading, mRootView.swpLayout)

        // Both the list and the item collectors clear the refresh spinner, so whichever emits
        // first ends a swipe refresh.
        launchAndRepeatCreatedOnViewLifecycle {
            viewModel.componentsFlow
                .collectLatest { items ->
                    mRootView.swpLayout.isRefreshing = false
                    // The adapter utility diff-updates the list with the new sections.
                    AdapterUtils.submitList(adapter, items as List<ListItem>)
                }
        }

        launchAndRepeatCreatedOnViewLifecycle {
            viewModel.redeemFlow
                .collectLatest { redeem: Redeem? ->
                    mRootView.swpLayout.isRefreshing = false
                    // A null item leaves the previous price text in place.
                    redeem?.registerRedeemDisplay()
                }
        }

        launchAndRepeatCreatedOnViewLifecycle {
            // combine waits until both flows have emitted once, then re-runs on a change to
            // either, so the button updates when the item reloads and when points or stamps
            // change.
            viewModel.redeemFlow
                .combine(viewModel.mIAccountRepository.observeUserInfo()) { redeem, userInfo ->
                    redeem to userInfo
                }
                .collectLatest { redeemWithUserInfo ->
                    registerRedeemState(redeemWithUserInfo)
                }
        }

        // take returns the pending message or null, and a null shows no snackbar.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            message.take()?.let { Snackbar.make(mRootView.root, it, Snackbar.LENGTH_SHORT).show() }
        }
    }

    private fun Redeem.registerRedeemDisplay() {
        with(mRootView) {
            val color = requireContext().getColor(R.color.bright_purple)
            // Stays empty when neither cost is positive, which hides tvRedeemNo below.
            var redeemedPrice: CharSequence = ""
            // Both costs give three lines, for example "100 pts", "or" and "5 stamps", each with
            // its number highlighted in bright purple.
            if (points > 0 && stamps > 0) {
                val stampPrice = HighlightTextHelper.createHighlightedText(
                    requireContext(),
                    String.format(getString(R.string.common_x_pts), "$points"),
                    color,
                    "$points"
                )

                val stampStampPrice =
                    HighlightTextHelper.createHighlightedText(
                        requireContext(),
                        String.format(getString(R.string.common_x_stamps), "$stamps"),
                        color,
                        "$stamps"
                    )

                // Only exact matches of en, en_US and en_GB get spaces around "or"; en_AU, for
                // instance, matches none of them and falls to the else branch.
                val orText = when (Locale.getDefault()) {
                    Locale.ENGLISH, Locale.US, Locale.UK -> {
                        " ${getString(R.string.common_or)} "
                    }

                    else -> {
                        getString(R.string.common_or)
                    }
                }

                // TextUtils.concat keeps the highlight spans of both parts, which plain string
                // joining would drop.
                redeemedPrice = TextUtils.concat(
                    stampPrice,
                    "\n$orText\n",
                    stampStampPrice
                )
            } else if (points > 0) {
                val stampPrice = HighlightTextHelper.createHighlightedText(
                    requireContext(),
                    String.format(getString(R.string.common_x_pts), "$points"),
                    color,
                    "$points"
                )

                redeemedPrice = stampPrice
            } else if (stamps > 0) {
                val stampPrice = HighlightTextHelper.createHighlightedText(
                    requireContext(),
                    String.format(getString(R.string.common_x_stamps), "$stamps"),
                    color,
                    "$stamps"
                )

                redeemedPrice = stampPrice
            }
            // The view is hidden rather than left blank when the item has no positive cost.
            tvRedeemNo.isVisible = redeemedPrice.isNotEmpty()
            tvRedeemNo.text = redeemedPrice
        }

        // Update toolbar title
        EventBus.postMessage(
            if (type == RedeemType.COUPONS) R.string.common_coupon else R.string.common_gift,
            "RedemptionActivity#toolbarTitleRes"
        )
    }

    // Coupons are redeemed through the view model after a confirm dialog and then show the success
    // page; gifts go on to pickup.
    fun redeemWith(method: RedeemMethod) {
        // The type of the currently loaded item decides the path; with no item loaded the type is
        // null and the call goes to pickup.
        if (viewModel.redeemFlow.value?.type == RedeemType.COUPONS) {
            showRedeemConfirmDialog(method)
        } else {
            navigateToPickup(method)
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing TreasureActivity to the front, finishing the
     * screens above it, instead of stacking a new copy.
     */
    fun goToTreasure() {
        TreasureActivity.starter.start(
            requireContext(), build(BundleConfigurer(0)),
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
    }

    /**
     * Without a loaded item, the id and dates are sent as -1 and the cost as 0; otherwise a POINT
     * redeem of a 200-point item sends 200.
     */
    fun navigateToPickup(redeemMethod: RedeemMethod) {
        val redeem = viewModel.redeemFlow.value
        val directions = RedemptionDetailFragmentDirections.actionFrgDetailToFrgPickup()
        directions.setIdExtra(redeem?.id ?: -1L)
        directions.setDateFrom(redeem?.dateFrom ?: -1L)
        directions.setDateTo(redeem?.dateTo ?: -1L)
        directions.setMethodId(redeemMethod.id)
        directions.setRedeemValue(
            redeem
                ?.let {
                    if (redeemMethod == RedeemMethod.POINT) it.points else it.stamps
                }
                ?: 0
        )
        findNavController().navigate(directions)
    }

    /**
     * The dialog lives in the activity's fragment manager, so the tag lookup finds one already
     * showing from an earlier tap.
     */
    fun showRedeemConfirmDialog(redeemMethod: RedeemMethod) {
        // A detached fragment has no activity, and the call does nothing.
        val activity = activity ?: return
        val existing = activity.supportFragmentManager.findFragmentByTag(DoubleActionDialogFragment.TAG)
        val data = DoubleActionDialogFragment.Data(null)
        data.title = getString(R.string.redemption_confirm_redeem)
        data.message = String.format(
            getString(R.string.redemption_confirm_redeem_desc),
            viewModel.redeemFlow.value?.name ?: ""
        )
        data.positiveText = getString(R.string.common_confirm)
        // The handler gets both the fragment and the chosen method, so the redeem result can be
        // acted on after the dialog is gone.
        data.positiveAction = { dialog: DoubleActionDialogFragment ->
            viewModel.redeemCoupon(redeemMethod, RedeemSuccessHandler(this, redeemMethod))
            dialog.dismiss()
        }
        data.negativeText = getString(R.string.common_cancel)
        data.alignment = DoubleActionDialogFragment.Alignment.CENTER
        // An open dialog is refreshed with the new data instead of showing a second one on top.
        if (existing is DoubleActionDialogFragment) {
            existing.data = data
            existing.bindData()
            return
        }
        DoubleActionDialogFragment(data).show(activity.supportFragmentManager, DoubleActionDialogFragment.TAG)
    }

    private fun registerRedeemState(redeemWithUserInfo: Pair<Redeem?, UserInfo>) {
        val (redeem, userInfo) = redeemWithUserInfo
        // Written on every emission of the combined flow, so it follows login and logout.
        isEmptyState.set(userInfo == UserInfo.EMPTY)

        // A null item makes redeem!! throw, and runCatching swallows it, leaving the button as it
        // was.
        runCatching {
            with(mRootView) {
                redeem!!.apply {
                    // The button is enabled for an empty user, for an item with no cost, or when
                    // the member holds a currency the item is priced in; a member with 0 points
                    // and 5 stamps looking at a 100-point, 0-stamp item gets it disabled.
                    btnRedeem.isEnabled = userInfo == UserInfo.EMPTY ||
                            (type == RedeemType.GIFT && stamps <= 0 && points <= 0) ||
                            (type == RedeemType.COUPONS && stamps <= 0 && points <= 0) ||
                            (userInfo.points > 0 && points != 0) ||
                            (userInfo.stamps > 0 && stamps != 0)
                    // The stock and status check runs after the enable rule and can only turn the
                    // button off, never back on.
                    if (stockStatus != StockStatus.OUT_OF_STOCK && stockStatus != StockStatus.NILL &&
                        status != RedeemStatus.REDEEMED && status != RedeemStatus.NILL
                    ) {
                        btnRedeem.isAllCaps = true
                        btnRedeem.text = getString(R.string.redemption_redeem_title)
                        btnRedeem.backgroundTintList =
                            ContextCompat.getColorStateList(
                                requireContext(),
                                R.color.color_button_background_filled
                            )
                    } else {
                        btnRedeem.isEnabled = false
                        // Any unavailable state that is not REDEEMED, including NILL status or
                        // NILL stock, shows the out-of-stock text.
                        btnRedeem.text = if (status == RedeemStatus.REDEEMED) {
                            getString(R.string.common_redeemed)
                        } else {
                            getString(R.string.redeem_out_of_stock)
                        }
                        btnRedeem.isAllCaps = false
                        btnRedeem.backgroundTintList =
                            ContextCompat.getColorStateList(
                                requireContext(),
                                R.color.color_button_background_filled_purple_grey
                            )
                    }
                }
            }
        }
    }

    /**
     * Launched in the view's lifecycle scope, so link generation is cancelled when the view is
     * destroyed; the Job is returned to the caller.
     */
    fun share(): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            val context = requireContext()
            val currentRedeem = viewModel.redeemFlow.value
            // The link host follows the item type, and it falls back to gift when no item is
            // loaded.
            val host = if (currentRedeem != null && currentRedeem.type == RedeemType.COUPONS) "coupon" else "gift"
            val id = viewModel.redeemFlow.value?.id ?: -1L
            // The link description is the share text formatted with an empty argument.
            val desc = context.getString(R.string.product_details_share, "")
            with(viewModel) {
                // collectLatest shares each URL the flow emits, and a newer emission cancels a
                // share still in progress.
                FirebaseHelper.generateLink(
                    host,
                    mapOf("id" to id, "sd" to desc),
                    context
                ).handleErrors()
            }.collectLatest { url ->
                val text = String.format(
                    getString(R.string.product_details_share),
                    url.toString()
                )
                // requireContext is read again here because the collection can resume after the
                // first context lookup.
                CacheKeyHelper.shareText(requireContext(), text)
            }
        }
    }

    companion object {
        /**
         * Argument key for the item id.
         */
        const val idExtra = "idExtra"
    }
}
