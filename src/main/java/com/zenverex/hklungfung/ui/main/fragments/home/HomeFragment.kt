package com.zenverex.hklungfung.ui.main.fragments.home

import app.ui.actions.FragmentClickAction
import adapter.core.AdapterUtils
import adapter.TypedListAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.RedeemBanner
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.callbacks.HomeFragmentHolder
import app.ui.callbacks.NavigationClickAction
import app.ui.callbacks.FragmentClickAction as NextPressedAction
import app.ui.callbacks.ResultCallbackAction
import app.ui.callbacks.ViewClickAction
import com.bumptech.glide.Glide
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.android.material.shape.CornerFamily
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentHomeBinding
import com.zenverex.hklungfung.datas.models.home.LatestPromo
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import com.zenverex.hklungfung.listener.SnapOnScrollListener
import com.zenverex.hklungfung.listener.SnapOnScrollListener.Behavior
import com.zenverex.hklungfung.ui.main.MainViewModel
import ui.home.PromoDelegate
import ui.home.RedeemDelegate
import app.ext.ImageRequestData
import app.ext.ImageSizeApplier
import app.ext.dimenToPixels
import app.ui.handlers.ErrorCallback
import app.ui.handlers.FragmentActionLambda
import app.ui.handlers.FragmentErrorLambda
import app.ui.handlers.FragmentEventLambda
import app.ui.handlers.FragmentTitleLambda
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.setSafeClickListener
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.concurrent.atomic.AtomicBoolean

class HomeFragment : BaseFragment(R.layout.fragment_home) {
    /**
     * The layout is already inflated from the constructor argument, so the binding only binds to
     * that view.
     */
    val mRootView by viewBinding(FragmentHomeBinding::bind)

    val viewModel: HomeViewModel by viewModel()
    val mainViewModel: MainViewModel by sharedViewModel()

    val promoAdapter: TypedListAdapter by inject()
    val bannerAdapter: TypedListAdapter by inject()

    // observer of the current view's indicator, registered on promoAdapter
    private var indicatorObserver: RecyclerView.AdapterDataObserver? = null

    // true while no member is signed in, from the shared user info
    val isGuest = AtomicBoolean(false)

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // Data is fetched again each time the page becomes visible to the user, on top of the
        // fetch when the view is created.
        if (visible) viewModel.fetchAll()
    }

    /**
     * The Activity Result API only allows registration before the fragment is created, so this
     * stays a property initializer and not a call inside a lifecycle method.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeActivityResultCallback(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val snapHelper = GravitySnapHelper(Gravity.START)
        val rvLatestPromotion = mRootView.rvLatestPromotion
        snapHelper.attachToRecyclerView(rvLatestPromotion)
        // The snap listener reports only once scrolling has settled, not on every scroll frame.
        rvLatestPromotion.addOnScrollListener(SnapOnScrollListener(snapHelper, Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, HomeFragmentHolder(this)))
        val indicator = mRootView.indicator
        indicator.attachToRecyclerView(rvLatestPromotion, snapHelper)
        promoAdapter.registerDelegate(LatestPromo::class, PromoDelegate(FragmentEventLambda(this, 1)))
        rvLatestPromotion.adapter = promoAdapter
        // The indicator follows adapter data changes, so its dot count tracks the submitted
        // promos.
        indicatorObserver = indicator.adapterDataObserver
        promoAdapter.registerAdapterDataObserver(indicator.adapterDataObserver)
        bannerAdapter.registerDelegate(RedeemBanner::class, RedeemDelegate(ErrorCallback(this, 1)))
        mRootView.rvRedeem.adapter = bannerAdapter
        // Redeem items are laid out two per row.
        mRootView.rvRedeem.layoutManager = GridLayoutManager(context, 2)
        mRootView.landingTreasure.setSafeClickListener { FragmentErrorLambda(this, 1)(it) }
        mRootView.landingScan.setSafeClickListener(onSafeClick = FragmentClickAction(this, 1))
        mRootView.landingEngagement.setSafeClickListener(onSafeClick = ViewClickAction(this, 0))
        mRootView.imvCenterBanner.run {
            // The banner gets a larger corner radius than its placeholder.
            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, requireContext().dimenToPixels(R.dimen._15sdp).toFloat())
                .build()
        }
        mRootView.imvCenterBannerPlaceholder.run {
            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, requireContext().dimenToPixels(R.dimen._10sdp).toFloat())
                .build()
        }
        observeRefreshing(viewModel.loading, mRootView.srlReFetch)
        launchAndRepeatCreatedOnViewLifecycle {
            // Each collect suspends until the lifecycle scope is cancelled, so the two flows need
            // their own launch to run side by side.
            launch { viewModel.homeRepository.observeLatestPromos().collect(PromoListCollector(this@HomeFragment)) }
            launch {
                viewModel.promoPosition.collect(BannerIndexCollector(this@HomeFragment))
            }
        }
        launchAndRepeatCreatedOnViewLifecycle {
            // collectLatest drops the previous emission's work when a new list arrives, so only
            // the newest items are submitted.
            viewModel.homeRepository.observeBanners().collectLatest {
                AdapterUtils.submitList(bannerAdapter, it)
            }
        }
        launchAndRepeatCreatedOnViewLifecycle {
            viewModel.getCenterBanner()
                .collectLatest {
                    centerBanner ->
                        val imvCenterBanner = mRootView.imvCenterBanner
                        val imageRequest = ImageRequestData().apply {
                            // A null banner or image gives an empty URL rather than a null one.
                            url = centerBanner?.image.orEmpty()
                            progressView = mRootView.pbCenterBanner
                            placeHolderRes = R.drawable.ic_placeholder_cover
                            placeHolderImv = mRootView.imvCenterBannerPlaceholder
                        }
                        val requestManager = Glide.with(imvCenterBanner)
                        requestManager.load(imageRequest.url).apply(imageRequest.requestOptions).listener(imageRequest.loadListener).into(imvCenterBanner)
                        // Runs once, just before the next draw, when the view has been measured
                        // and its size can be applied to the request.
                        OneShotPreDrawListener.add(imvCenterBanner, ImageSizeApplier(imvCenterBanner, imageRequest, imvCenterBanner))
                }
        }
        launchAndRepeatCreatedOnViewLifecycle {
            viewModel.inboxRepository.hasUnreadMessage().distinctUntilChanged()
                .collectLatest {
                    mRootView.toolbarHome.setNextIcon(
                        if (it) {
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_inbox_new_message_white_24dp)
                        }
                        else {
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_inbox_white_24dp)
                        }
                    )
                }
        }
        val updateObserver = FragmentActionLambda(this, 1)
        viewModel.homeEvent.observe(viewLifecycleOwner) { updateObserver(it) }
        val userObserver = FragmentTitleLambda(this, 1)
        mainViewModel.sharedEvent.observe(viewLifecycleOwner) { userObserver(it) }
        mRootView.toolbarHome.onNextPressed = { NextPressedAction(this, 0)() }
        mRootView.tvRedeemMore.setSafeClickListener(onSafeClick = ResultCallbackAction(this, 0))
        mRootView.srlReFetch.setOnRefreshListener(HomeFragmentRefreshListener(this))
        mRootView.imvCenterBanner.setSafeClickListener { NavigationClickAction(this, 0)(it) }
        viewModel.fetchAll()
    }

    override fun onDestroyView() {
        indicatorObserver?.let { promoAdapter.unregisterAdapterDataObserver(it) }
        indicatorObserver = null
        super.onDestroyView()
    }

    class PromoListCollector(private val fragment: HomeFragment) : FlowCollector<List<LatestPromo>> {
        override suspend fun emit(value: List<LatestPromo>) {
            // An empty list is ignored, so the adapter keeps the promos it already shows and the
            // promo count in the view model is not reset to zero.
            if (value.isNotEmpty()) {
                AdapterUtils.submitList(fragment.promoAdapter, value)
                fragment.viewModel.setPromoCount(value.size)
            }
        }
    }

    /**
     * Positions come from the view model, so the carousel follows it with an animated scroll
     * instead of jumping.
     */
    class BannerIndexCollector(private val fragment: HomeFragment) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            fragment.mRootView.rvLatestPromotion.smoothScrollToPosition(value)
        }
    }
}
