/*
 * Shows one product's details: a thumbnail pager with an indicator, two two-column product grids,
 * and a toolbar share action. The launch extras become the view model's Bundle parameter, and a
 * new intent replaces its arguments. Each call to fetchProductDetail asks the view model to load,
 * and a callback object observes the product it publishes. Loading starts in onCreate or
 * onNewIntent only when the barcode extra is present, and again each time the base class reports
 * the screen visible.
 */
package com.zenverex.hklungfung.ui.product.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityProductDetailBinding
import com.zenverex.hklungfung.datas.models.common.Thumbnail
import com.zenverex.hklungfung.datas.models.product.Product
import com.zenverex.hklungfung.helper.FirebaseHelper
import app.adapters.ThumbnailAdapter
import callbacks.EngagementPrefs
import callbacks.ProductClickCallbacks
import app.profile.callbacks.ProfileProductCallbacks
import app.profile.callbacks.ProfileSupportCallbacks
import handlers.QuestionnaireFreeTextHandler
import app.ui2.BackPressedListener
import app.ui2.WifiSettingsAction
import app.util2.setSafeClickListener
import adapter.TypedListAdapter
import adapter2.ProductRecommendAdapter
import app.support.CacheKeyHelper as ShareHelper
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.Job

class ProductDetailActivity : BaseActivity(hk.lungfung.crm.R.layout.activity_product_detail) {
    val binding by viewBinding(ActivityProductDetailBinding::bind)

    // The view model's factory takes the launch extras as its Bundle parameter.
    val viewModel by viewModel<ProductDetailViewModel> { parametersOf(intent.extras ?: Bundle()) }
    /**
     * All three resolve the same TypedListAdapter definition, so whether they are separate
     * instances depends on how that definition is declared.
     */
    val thumbnailAdapter by inject<TypedListAdapter>()
    val productListAdapter by inject<TypedListAdapter>()
    val secondaryProductAdapter by inject<TypedListAdapter>()
    var uiHelper: Job? = null

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)

        // Reloads on every change to visible, so the data refreshes each time the screen comes
        // back.
        if (visible)
            fetchProductDetail()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        thumbnailAdapter.registerDelegate(Thumbnail::class, ThumbnailAdapter())
        binding.viewPager.adapter = thumbnailAdapter
        binding.indicator.apply {
            setViewPager(binding.viewPager)
            // Inside apply, adapterDataObserver belongs to the indicator, so the indicator follows
            // changes to the thumbnail list.
            thumbnailAdapter.registerAdapterDataObserver(adapterDataObserver)
        }

        productListAdapter.registerDelegate(Product::class, ProductRecommendAdapter(ProfileSupportCallbacks(this, 2)::invoke))
        binding.rvProducts.layoutManager = GridLayoutManager(this, 2)
        binding.rvProducts.adapter = productListAdapter

        secondaryProductAdapter.registerDelegate(Product::class, ProductRecommendAdapter(ProductClickCallbacks(this, 3)))
        binding.rvRecommendProducts.layoutManager = GridLayoutManager(this, 2)
        binding.rvRecommendProducts.adapter = secondaryProductAdapter

        binding.btnConnectWifi.setSafeClickListener(onSafeClick = WifiSettingsAction(this))
        binding.swipeRefreshLayout.setOnRefreshListener(QuestionnaireFreeTextHandler(this, 1))
        binding.tvMore.setSafeClickListener(onSafeClick = EngagementPrefs(binding, 3))
        binding.toolbar.onBackPressed = BackPressedListener(this)
        binding.toolbar.onNextPressed = ProductDetailShareAction(this)::invoke

        observeLoading(viewModel.loading)
        viewModel.product.observe(this, ProfileProductCallbacks(this, 2)::invoke)

        // Without the barcode extra no load starts here, and the first load waits for the
        // visibility callback.
        intent?.let {
            if (it.hasExtra(barCodeExtra)) {
                fetchProductDetail()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see the new extras.
        setIntent(intent)
        // Only non-null extras replace the arguments; otherwise the previous arguments stay.
        with(viewModel) { intent.extras?.let { this.arguments = it } }
        if (intent.hasExtra(barCodeExtra)) {
            fetchProductDetail()
        }
    }

    fun fetchProductDetail() {
        viewModel.fetchProductDetail()
    }

    suspend fun generateAndShare() {
        // Falls back to an empty barcode when no product has loaded yet.
        val barCode = viewModel.product.value?.barcode ?: ""
        val description = getString(hk.lungfung.crm.R.string.product_details_share, "")
        // Builds a share link for the product and shares it as text once it is ready
        with(viewModel) {
            // handleErrors is resolved against the view model through the enclosing with block.
            FirebaseHelper.generateLink(
                "product",
                mapOf(
                    "barcode" to barCode,
                    "sd" to description
                ),
                this@ProductDetailActivity
            ).handleErrors()
        }.collectLatest {
            // collectLatest cancels this block if a newer link arrives before sharing finishes;
            // each link is formatted into the share string.
            val text = getString(hk.lungfung.crm.R.string.product_details_share).format(it.toString())
            ShareHelper.shareText(this, text)
        }
    }

    companion object {
        /**
         * Both onCreate and onNewIntent check for this key before loading.
         */
        const val barCodeExtra = "barCodeExtra"

        /**
         * Every entry in args is copied into the intent extras, which become the view model's
         * Bundle parameter.
         */
        fun start(context: Context, args: Bundle) {
            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtras(args)
            context.startActivity(intent)
        }
    }
}
