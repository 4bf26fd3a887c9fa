/*
 * Shows a support page with a title, a header image and rich-text content. The repository's
 * support-page flow is collected while the activity is started, and each non-null emission fills
 * the views. The view model's fetchAboutUs is called in onCreate and again whenever the activity
 * becomes visible. Its loading LiveData goes to an ActionHandler.
 */
package com.zenverex.hklungfung.ui.settings.about_us

import android.os.Bundle
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityAboutUsBinding
import com.zenverex.hklungfung.databinding.LayoutPlaceholderBinding
import com.zenverex.hklungfung.ext.launchAndRepeatStartedOnLifecycle
import app.ext.ImageRequestData
import app.ext.ImageSizeApplier
import app.ext.bindScrollColor
import app.ui.handlers2.ActionHandler
import app.utils.toSpanned
import app.util2.setSafeClickListener
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutUsActivity : BaseActivity(hk.lungfung.crm.R.layout.activity_about_us) {
    val mRootView by viewBinding(ActivityAboutUsBinding::bind)
    /**
     * Assigned in onCreate before the collector below reads its progress bar and placeholder, so
     * it must stay bound first.
     */
    private lateinit var mImageLoadingLayout: LayoutPlaceholderBinding
    val viewModelLazy: AboutUsViewModel by viewModel()

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            // Fetches again each time the screen becomes visible, so returning to it reloads the
            // content.
            viewModelLazy.fetchAboutUs()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mImageLoadingLayout = LayoutPlaceholderBinding.bind(mRootView.layoutPlaceholder)

        mRootView.btnBack.setSafeClickListener { onBackPressed() }
        mRootView.scrollView.bindScrollColor(window, mRootView.imageView.height)

        mRootView.swipeRefreshLayout.setOnRefreshListener(AboutUsRefreshListener(this))

        viewModelLazy.loading.observe(
            this,
            Observer(ActionHandler(this, 2))
        )

        launchAndRepeatStartedOnLifecycle {
            viewModelLazy.repository.getSupportPages().collectLatest { data ->
                mRootView.swipeRefreshLayout.isRefreshing = false
                // A null emission keeps whatever title, image and content are already shown.
                data?.also {
                    mRootView.tvTitle.text = it.title
                    mRootView.imageView.apply {
                        ImageRequestData().apply {
                            url = it.imageUrl
                            progressView = mImageLoadingLayout.progressBar
                            placeHolderImv = mImageLoadingLayout.placeholderImage
                        }.let { requestData ->
                            // Load the header image with Glide, then size it before the first draw
                            val requestManager = Glide.with(this)
                            requestManager.load(requestData.url).apply(requestData.requestOptions).listener(requestData.loadListener).into(this)
                            // Runs once, just before the image view's next draw, when it has been
                            // laid out and its size can be applied.
                            OneShotPreDrawListener.add(this, ImageSizeApplier(this, requestData, this))
                        }
                    }
                    // Trims the converted text so leading or trailing blank lines are not shown.
                    mRootView.tvContent.text = it.content.toSpanned().trim()
                }
            }
        }

        // Results come back through the collected flow, not from this call.
        viewModelLazy.fetchAboutUs()
    }

    companion object
}
