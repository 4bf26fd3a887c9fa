/*
 * Renders a successful redemption from a Redirection obtained through DeferredFragmentValue.
 * onViewCreated does all the wiring in one pass: a Glide image with a rounded placeholder and
 * progress view, the title, the content lines drawn by an injected TypedListAdapter, the action
 * button and a styled remaining-balance line. When clearTask is set, back presses are routed to
 * DeferredFragmentAction.
 */
package com.zenverex.hklungfung.ui.commons.gift_coupon

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import adapter.TypedListAdapter
import app.adapters.TextAdapter
import app.clicks.FragmentClickAction
import app.ext.ImageRequestData
import app.ext.ImageSizeApplier
import app.ext.dimenToPixels
import app.ext.SpannableHelper
import adapter.core.AdapterUtils
import app.navigation.DeferredFragmentAction
import app.navigation.DeferredFragmentValue
import app.recycler.addItemSpacing
import app.util2.setSafeClickListener
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.google.android.material.shape.CornerFamily
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentRedemptionSuccessfulBinding
import com.zenverex.hklungfung.databinding.LayoutPlaceholderRoundedBinding
import com.zenverex.hklungfung.datas.enums.RedeemMethod
import com.zenverex.hklungfung.datas.models.common.FlexibleCharSequence
import hk.lungfung.crm.R
import org.koin.android.ext.android.inject

public class SuccessfulRedemptionFragment :
    BaseFragment(R.layout.fragment_redemption_successful) {
    private val mRootView: FragmentRedemptionSuccessfulBinding by viewBinding(FragmentRedemptionSuccessfulBinding::bind)
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mImageLoadingLayout: LayoutPlaceholderRoundedBinding
    private val adapter: TypedListAdapter by inject()
    /**
     * Computed once, on first access, which is the imageUrl read in onViewCreated; a value that is
     * not a Redirection fails the cast there.
     */
    val redirection: Redirection by lazy { DeferredFragmentValue(this, 0)() as Redirection }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds against the fragment's own root, so the placeholder and progress bar must exist
        // inside fragment_redemption_successful.
        mImageLoadingLayout = LayoutPlaceholderRoundedBinding.bind(mRootView.root)
        mRootView.recyclerView.apply {
            addItemSpacing(requireContext().dimenToPixels(R.dimen._22sdp))
            // The delegate is registered before the adapter is attached and before submitList, so
            // every FlexibleCharSequence item already has a renderer.
            this@SuccessfulRedemptionFragment.adapter.registerDelegate(FlexibleCharSequence::class, TextAdapter())
        }.adapter = adapter
        mImageLoadingLayout.imvPlaceholder.let {
            // Only the corner radius changes, to _10sdp converted to pixels; the rest of the
            // existing shape model is kept.
            it.shapeAppearanceModel =
                it.shapeAppearanceModel.toBuilder()
                    .setAllCorners(
                        CornerFamily.ROUNDED,
                        requireContext().dimenToPixels(R.dimen._10sdp).toFloat(),
                    )
                    .build()
        }
        with(mRootView.imageView) {
            val options = ImageRequestData()
            options.url = redirection.imageUrl
            options.progressView = mImageLoadingLayout.progressBar
            options.placeHolderImv = mImageLoadingLayout.imvPlaceholder
            val requestManager = Glide.with(this)
            // The request options and listener come from ImageRequestData, which holds the
            // progress view and placeholder set just above.
            requestManager.load(options.url).apply(options.requestOptions).listener(options.loadListener).into(this)
            // Adjusts the loaded image once the view has been measured
            OneShotPreDrawListener.add(this, ImageSizeApplier(this, options, this))
        }
        mRootView.tvTitle.text = redirection.title
        // An empty content list leaves the recycler with no rows.
        AdapterUtils.submitList(adapter, redirection.content)
        mRootView.btnAction.apply {
            text = redirection.buttonTitle
            setSafeClickListener(onSafeClick = FragmentClickAction(this@SuccessfulRedemptionFragment, 1))
        }
        // Only POINT picks the point wording and count; every other method uses the stamp ones.
        val isPoint = RedeemMethod.fromValue(redirection.redeemMethod) == RedeemMethod.POINT
        with(mRootView.tvRemaining) {
            // For example, point 120, stamp 0 and method POINT make the line visible with amount
            // 120, formatted into redemption_x_points. With both totals at 0 the line is hidden
            // and no text is set.
            isVisible = redirection.point != 0 || redirection.stamp != 0
            if (isVisible) {
                val amount = if (isPoint) redirection.point else redirection.stamp
                val remainingCredit: String = String.format(
                    getString(
                        if (isPoint)
                            R.string.redemption_x_points
                        else
                            R.string.redemption_x_stamps
                    ),
                    amount.toString(),
                )
                val spannable = SpannableString.valueOf(remainingCredit)
                // Only the amount's digits get the bold header appearance and primary purple; the
                // rest of the sentence keeps the view's style.
                SpannableHelper.setSpanOnSubstring(
                    spannable, amount.toString(),
                    TextAppearanceSpan(requireContext(), R.style.Theme_HkLungFung_Header_h3_Bold700),
                    ForegroundColorSpan(requireContext().getColor(R.color.primary_purple)),
                )
                text = spannable
            }
        }
        // Without clearTask, back handling stays as BaseFragment leaves it; the secondary
        // Redirection constructor always sets clearTask to true.
        if (redirection.clearTask)
            setOnBackPressed(DeferredFragmentAction(this, 0)::invoke)
    }
}
