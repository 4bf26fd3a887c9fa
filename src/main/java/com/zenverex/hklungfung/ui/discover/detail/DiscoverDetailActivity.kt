/*
 * Shows one discovery item, loaded by id through the view model, and lets the user refresh, watch
 * its video or share it. The activity collects the view model's entity state flow and fills the
 * banner, title, date, summary, thumbnail pager and content from each non-null value.
 * Swipe-to-refresh and becoming visible both ask the view model to fetch again. The refresh
 * spinner is cleared whenever any value arrives. Sharing reads the current entity and shares a
 * generated link with a message.
 */
package com.zenverex.hklungfung.ui.discover.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import app.dialog2.DiscoverArgsLambda
import app.dialog2.RedeemActionLambda
import adapter.TypedListAdapter
import adapter.core.AdapterUtils
import utils.DateFormats
import app.handlers.ViewClickHandler
import app.utils.toSpanned as literalToHtmlSpan
import app.ext.ImageRequestData
import app.ext.ImageSizeApplier
import app.support.CacheKeyHelper as ShareHelper
import app.adapters.ThumbnailAdapter
import app.util2.setSafeClickListener
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityDiscoverDetailBinding
import com.zenverex.hklungfung.datas.models.common.Thumbnail
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnActivity
import com.zenverex.hklungfung.helper.FirebaseHelper
import hk.lungfung.crm.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.relex.circleindicator.CircleIndicator3
import org.koin.android.ext.android.inject
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscoverDetailActivity :
    BaseActivity(R.layout.activity_discover_detail) {

    companion object Launcher {
        /**
         * Bundle key for the discovery id; the view model reads the same literal key with -1 as
         * its default.
         */
        const val idExtra = "idExtra"

        /**
         * Every entry in args is copied into the intent extras, so callers put the id under
         * idExtra.
         */
        fun launch(context: Context?, args: Bundle) {
            val intent = Intent(context, DiscoverDetailActivity::class.java)
            intent.putExtras(args)
            context?.startActivity(intent)
        }
    }

    val mRootView by viewBinding(ActivityDiscoverDetailBinding::bind)

    val viewModel: DiscoverDetailViewModel by viewModel(parameters = DiscoverArgsLambda(this, 1) as () -> ParametersHolder)

    private val adapter: TypedListAdapter by inject()

    /**
     * Holds the running share coroutine so that a new share request cancels one that has not
     * finished.
     */
    private var fetchJob: Job? = null


    /**
     * Fetches again each time the screen becomes visible, on top of the fetch the view model
     * starts when it is created.
     */
    override fun onVisibilityChanged(isVisibleToUser: Boolean) {
        super.onVisibilityChanged(isVisibleToUser)
        if (isVisibleToUser) {
            viewModel.fetchDiscovery()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets users tap links inside the HTML-derived spans of the summary and content.
        mRootView.tvSummary.movementMethod = LinkMovementMethod.getInstance()
        mRootView.tvContent.movementMethod = LinkMovementMethod.getInstance()
        val redeemAction = RedeemActionLambda(this@DiscoverDetailActivity, 1)
        viewModel.loading.observe(this, Observer { redeemAction.invoke(it) })
        launchAndRepeatCreatedOnActivity {
            // The state flow starts at null, so the first emission only stops the spinner.
            // collectLatest drops the UI work for a value once a newer one arrives.
            viewModel.entityFlow.collectLatest {
                mRootView.swipeRefreshLayout.isRefreshing = false
                if (it != null) {
                    // Load the banner image, then apply its size once the view is laid out
                    val imageView = mRootView.imvBanner
                    val request = ImageRequestData()
                    request.url = it.imageUrl
                    request.progressView = mRootView.progressBar
                    request.placeHolderRes = R.drawable.ic_placeholder_cover
                    request.placeHolderImv = mRootView.imvPlaceholder
                    val requestManager = Glide.with(imageView)
                    requestManager.load(request.url).apply(request.requestOptions).listener(request.loadListener).into(imageView)
                    // Runs once, just before the banner's next draw when its layout size is known,
                    // then removes itself.
                    OneShotPreDrawListener.add(imageView, ImageSizeApplier(imageView, request, imageView))
                    mRootView.tvTitle.text = it.title
                    mRootView.tvDate.text = DateFormats.formatDate(it.date)
                    // Falls back to empty text when conversion gives null.
                    mRootView.tvSummary.text = it.summary.literalToHtmlSpan()?.trim() ?: ""
                    AdapterUtils.submitList(adapter, it.thumbnails)
                    // After trimming, content that is only whitespace becomes empty and the view
                    // is hidden.
                    mRootView.tvContent.text = (it.content.literalToHtmlSpan()?.trim() ?: "").also { s ->
                        mRootView.tvContent.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                    // An empty video URL hides the button, so the click handler is reachable only
                    // when a URL exists.
                    mRootView.btnWatchVideo.visibility = if (it.videoUrl.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
        mRootView.toolbar.onBackPressed = { onBackPressed() }
        mRootView.toolbar.onNextPressed = {
            GenerateAndShareAction(this).invoke()
        }

        // The spinner set by this gesture is cleared by the collector above when the fetched value
        // arrives.
        mRootView.swipeRefreshLayout.setOnRefreshListener {
            lifecycleScope.launch { viewModel.fetchDiscovery() }
        }

        mRootView.btnWatchVideo.setSafeClickListener(onSafeClick = ViewClickHandler(this, 1))

        // Thumbnail items need this delegate registered before the adapter is attached to the
        // pager.
        adapter.registerDelegate(Thumbnail::class, ThumbnailAdapter())
        mRootView.viewPager.adapter = adapter
        val indicator: CircleIndicator3 = mRootView.indicator
        indicator.apply {
            setViewPager(mRootView.viewPager)
            // The indicator observes the adapter so its dot count follows each submitted thumbnail
            // list.
            this@DiscoverDetailActivity.adapter.registerAdapterDataObserver(adapterDataObserver)
        }


    }

    // Builds a share link for the current discovery and shares it together with the message
    fun generateAndShare(msg: String) {
        // Cancelling first means repeated taps produce only one share.
        fetchJob?.cancel()
        fetchJob = lifecycleScope.launch {
            val entity = viewModel.entityFlow.value
            // Before any entity has loaded, the link is built with id -1 and an empty title.
            val id = entity?.id ?: -1L
            val sd = entity?.title ?: ""
            // Each link the flow emits is shared as "msg : link"; for example "Look : <link>".
            with(viewModel) { FirebaseHelper.generateLink("news", mapOf("id" to id, "sd" to sd), this@DiscoverDetailActivity).handleErrors() }.collectLatest {
                ShareHelper.shareText(this@DiscoverDetailActivity, "$msg : $it")
            }
        }
    }
}
