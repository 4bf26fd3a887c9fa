package com.zenverex.hklungfung.ui.settings.about_us

import android.os.Bundle
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.a_2
import com.bumptech.glide.b_2
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityAboutUsBinding
import com.zenverex.hklungfung.databinding.LayoutPlaceholderBinding
import com.zenverex.hklungfung.ext.launchAndRepeatStartedOnLifecycle
import app.ext.ImageRequestData
import app.ext.ImageSizeApplier
import app.ext.bindScrollColor
import app.ui.handlers2.ActionHandler
import app.utils.HtmlUtils
import app.util2.setSafeClickListener
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutUsActivity : BaseActivity(hk.lungfung.crm.R.layout.activity_about_us) {
    private val mRootView by a_2.b(this, ActivityAboutUsBinding::class.java)
    private lateinit var mImageLoadingLayout: LayoutPlaceholderBinding
    private val viewModelLazy: AboutUsViewModel by viewModel()

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            // Refetches each time the screen becomes visible again.
            viewModelLazy.fetchAboutUs()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bound separately so its progress bar and placeholder image can be handed to the image
        // request.
        mImageLoadingLayout = LayoutPlaceholderBinding.bind(mRootView.layoutPlaceholder)

        mRootView.btnBack.setSafeClickListener { onBackPressed() }
        mRootView.scrollView.bindScrollColor(window, mRootView.imageView.height)

        mRootView.swipeRefreshLayout.setOnRefreshListener(AboutUsRefreshListener(this))

        viewModelLazy.liveData.observe(
            this,
            Observer(ActionHandler(this, 2))
        )

        // Collection runs only while the activity is started and restarts on each later start.
        launchAndRepeatStartedOnLifecycle {
            // collectLatest cancels unfinished work for an older value when a newer one arrives,
            // so only the latest about-us data is rendered.
            viewModelLazy.repository.aboutUsFlow().collectLatest { data ->
                mRootView.swipeRefreshLayout.isRefreshing = false
                // A null emission only stops the refresh spinner and leaves the previous title,
                // image and content on screen.
                data?.also {
                    mRootView.tvTitle.text = it.title
                    mRootView.imageView.apply {
                        ImageRequestData(null).apply {
                            url = it.imageUrl
                            progressView = mImageLoadingLayout.progressBar
                            placeHolderImv = mImageLoadingLayout.imvPlaceholder
                        }.let { requestData ->
                            // Load the header image with Glide, then size it before the first draw
                            val requestManager = b_2.e(this)
                            requestManager.i(requestData.requestOptions)
                            requestManager.k(requestData.url).C(requestData.requestListener).A(this)
                            OneShotPreDrawListener.add(this, ImageSizeApplier(this, requestData, this))
                        }
                    }
                    // A null conversion result shows empty text.
                    mRootView.tvContent.text = HtmlUtils.toSpanned(it.content)?.trim() ?: ""
                }
            }
        }

        viewModelLazy.fetchAboutUs()
    }

    companion object
}
