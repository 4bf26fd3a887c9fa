/*
 * Displays a paged list of product scan history in a RecyclerView with pull-to-refresh. An
 * injected PagingTypedAdapter is given a ScanHistoryAdapter for ProductScanHistory items. It is
 * wrapped with a load-state footer and fed PagingData collected from the view model's pager. The
 * footer callbacks, toolbar back action and refresh listener each receive this activity or its
 * binding. A regained connection asks the adapter to retry loading.
 */
package com.zenverex.hklungfung.ui.product.history

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityProductScanHistoryBinding
import com.zenverex.hklungfung.datas.models.product.ProductScanHistory
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnActivity
import com.zenverex.hklungfung.ext.withLoadStateFooter
import adapter.ListItem
import adapter.PagingTypedAdapter
import androidx.paging.PagingData
import adapter2.ScanHistoryAdapter
import app.ext.dimenToPixels
import app.otp.listener.StartRefreshLambda
import app.otp.listener.StopRefreshLambda
import app.productscan.ItemClickCallback
import app.productscan.ProductScanRefreshListener
import app.productscan.ProductScanRetryLambda
import app.redemption.pickup.NavigationAction
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductScanHistoryActivity : BaseActivity(R.layout.activity_product_scan_history) {
    private val mRootView by viewBinding(ActivityProductScanHistoryBinding::bind)

    val viewModel: ProductScanHistoryViewModel by viewModel()

    val historyStore: PagingTypedAdapter by inject()

    /**
     * Only a regained connection acts: it retries failed paging loads, while a lost connection
     * just passes through to the base class.
     */
    override fun onConnectionChanged(isConnected: Boolean) {
        super.onConnectionChanged(isConnected)
        if (isConnected) {
            historyStore.retry()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration runs before the paging collection starts below, so ProductScanHistory items
        // have a view adapter when the first page arrives.
        historyStore.register(ProductScanHistory::class.java, ScanHistoryAdapter(ItemClickCallback(this)))

        // Move the refresh indicator below the layout's top padding
        with(mRootView.srlReFetch) {
            // Falls back to 0 when context is null. With a top padding of 16px and the dimension
            // resolving to 20px, the indicator settles at 36px, since the start offset is 0 and
            // scaling is off.
            val extraPaddingTopInPixel = context?.dimenToPixels(R.dimen._10sdp) ?: 0
            setProgressViewOffset(
                false,
                0,
                this.paddingTop + extraPaddingTopInPixel
            )
        }

        val layoutManager = LinearLayoutManager(this)
        mRootView.recyclerView.apply {
            setLayoutManager(layoutManager)
            // The footer-wrapped adapter returned here, not historyStore itself, is what the list
            // uses.
            adapter = historyStore.withLoadStateFooter(
                StartRefreshLambda(mRootView, 1)::invoke,
                StopRefreshLambda(mRootView, 1)::invoke,
                ProductScanRetryLambda(mRootView, this@ProductScanHistoryActivity)
            )

            val divider = DividerItemDecoration(
                this@ProductScanHistoryActivity,
                layoutManager.orientation
            )
            val dividerDrawable = ContextCompat.getDrawable(
                this@ProductScanHistoryActivity,
                R.drawable.bg_decoration_horizontal_grey_white_20dp
            )
            // If the drawable can't be loaded, the divider keeps its default drawable.
            dividerDrawable?.let { divider.setDrawable(it) }
            addItemDecoration(divider)
        }

        launchAndRepeatCreatedOnActivity {
            // collectLatest drops work on an older PagingData as soon as a newer one is emitted.
            viewModel.historyPager.getScanHistory().collectLatest {
                historyStore.submitPagingData(it as PagingData<ListItem>)
            }
        }

        with(mRootView) {
            toolbar.onBackPressed = NavigationAction(this@ProductScanHistoryActivity, 1)::invoke

            srlReFetch.setOnRefreshListener(ProductScanRefreshListener(this@ProductScanHistoryActivity))
        }
    }

    companion object
}
