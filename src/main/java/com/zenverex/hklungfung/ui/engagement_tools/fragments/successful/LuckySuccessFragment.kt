/*
 * Shows the lucky-draw success screen. It reads a remaining count and an image url from the
 * navigation arguments and fills in the texts. It loads the prize image with Glide into a
 * centre-cropped, rounded view while a placeholder layout shows progress. The "draw again" button
 * is visible only when count is above zero. That button pops back, and the coupons button
 * navigates to the coupons destination. Only when count is zero is an empty back-press handler
 * registered.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.successful

import android.os.Bundle
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentLuckySuccessBinding
import com.zenverex.hklungfung.databinding.LayoutPlaceholderBinding
import hk.lungfung.crm.R
import navigation.LuckySuccessArgs
import app.ext.dimenToPixels
import app.ext.ImageRequestData
import app.ext.ImageSizeApplier
import app.util2.setSafeClickListener

class LuckySuccessFragment : BaseFragment(R.layout.fragment_lucky_success) {
    private val mRootView: FragmentLuckySuccessBinding by viewBinding(FragmentLuckySuccessBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The placeholder binding is bound to this fragment's own root, so its progress bar and
        // placeholder image must exist inside this layout.
        val placeholder = LayoutPlaceholderBinding.bind(mRootView.root)
        // A null arguments bundle is replaced by an empty one, so missing arguments do not fail
        // here.
        val args = LuckySuccessArgs.fromBundle(arguments ?: Bundle())
        // With count 0 the button is GONE; with count 2 it is shown, and both texts below are
        // formatted with 2.
        mRootView.btnDrawAgain.visibility = if (args.count > 0) View.VISIBLE else View.GONE
        mRootView.btnDrawAgain.text = getString(R.string.lucky_draw_draw_again_x).format(args.count)
        mRootView.description.text = getString(R.string.lucky_draw_success_desc).format(args.count)

        val imageView = mRootView.imageView
        val request = ImageRequestData()
        request.url = args.url
        request.progressView = placeholder.progressBar
        request.placeHolderImv = placeholder.placeholderImage
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped bitmap.
        // The radius is _10sdp converted to pixels, and the grey rounded drawable shows until the
        // image arrives.
        request.requestOptions = RequestOptions()
            .placeholder(R.drawable.bg_grey_3_round_corner)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(
                        requireContext().dimenToPixels(R.dimen._10sdp)
                    )
                )
            )
        // Both load outcomes stop the loading indicator.
        request.onLoadFailed = { _ ->
            (activity as? BaseActivity)?.hideLoading()
        }
        // The callbacks are assigned before the load starts, so they are already set when
        // request.loadListener is attached below.
        request.onResourceReady = {
            (activity as? BaseActivity)?.hideLoading()
        }
        val requestManager = Glide.with(imageView)
        requestManager.load(request.url).apply(request.requestOptions).listener(request.loadListener).into(imageView)
        // ImageSizeApplier runs once, just before the image view's first draw, when its measured
        // size is available.
        OneShotPreDrawListener.add(imageView, ImageSizeApplier(imageView, request, imageView))

        mRootView.btnGoToMyCoupons.setSafeClickListener {
            findNavController().navigate(R.id.myCouponsFragment)
        }

        mRootView.btnDrawAgain.setSafeClickListener {
            // "Draw again" returns to the previous back-stack entry instead of navigating forward.
            findNavController().popBackStack()
        }

        // Arguments are read again here. When count is above zero the method returns, leaving back
        // presses unchanged.
        if (LuckySuccessArgs.fromBundle(arguments ?: Bundle()).count > 0) return
        setOnBackPressed { }
    }
}
