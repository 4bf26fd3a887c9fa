package com.zenverex.hklungfung.ui.engagement_tools.fragments.successful

import android.os.Bundle
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.j
import com.bumptech.glide.load.resource.bitmap.x_2
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentLuckySuccessBinding
import com.zenverex.hklungfung.databinding.LayoutPlaceholderBinding
import g0.d
import hk.lungfung.crm.R
import navigation.LuckySuccessArgs
import u.c_2
import app.ext.DimenUtils
import app.ext.ImageRequestData
import app.ext.ImageSizeApplier
import views.setSafeClickListener

class LuckySuccessFragment : BaseFragment(R.layout.fragment_lucky_success) {
    private val mRootView: FragmentLuckySuccessBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val placeholder = LayoutPlaceholderBinding.bind(mRootView.root)
        val args = LuckySuccessArgs.fromBundle(arguments ?: Bundle())
        // The draw-again button is shown only while draws remain (count > 0). With none left, the
        // screen offers only the coupons button.
        mRootView.btnDrawAgain.visibility = if (args.count > 0) View.VISIBLE else View.GONE
        // The same count is formatted into both the button label and the description.
        mRootView.btnDrawAgain.text = getString(R.string.lucky_draw_draw_again_x).format(args.count)
        mRootView.description.text = getString(R.string.lucky_draw_success_desc).format(args.count)

        val imageView = mRootView.imageView
        val request = ImageRequestData(null)
        request.url(args.url)
        request.progressView = placeholder.progressBar
        request.imgPlaceHolder = placeholder.imgPlaceholder
        request.requestOption = d()
            .i(R.drawable.bg_grey_3_round_corner)
            .u(
                c_2(
                    j(),
                    x_2(
                        DimenUtils.dimenToPixels(requireContext(), R.dimen._10sdp)
                    )
                ), true
            )
        // Both load outcomes stop the loading indicator. They return false so the outcome is not
        // marked as handled here.
        request.onLoadFailed = { _, _, _, _ ->
            progressLoading(false)
            false
        }
        request.onResourceReady = { _, _, _, _, _ ->
            progressLoading(false)
            false
        }
        val requestManager = Glide.with(imageView)
        requestManager.i(request.requestOption)
        requestManager.k(request.model).C(request.listener).into(imageView)
        // Runs once before the first draw, when the image view has been laid out and has its size,
        // then removes itself.
        OneShotPreDrawListener.add(imageView, ImageSizeApplier(imageView, request, imageView))

        mRootView.btnGoToMyCoupons.setSafeClickListener {
            findNavController().navigate(R.id.myCouponsFragment)
        }

        mRootView.btnDrawAgain.setSafeClickListener {
            // Draw again simply returns to the previous screen.
            findNavController().popBackStack()
        }

        // With draws remaining, back keeps its default behaviour, the same as draw again. With
        // none left, back gets an empty handler, so the user cannot return to the draw screen.
        if (LuckySuccessArgs.fromBundle(arguments ?: Bundle()).count > 0) return
        setOnBackPressed { }
    }
}
