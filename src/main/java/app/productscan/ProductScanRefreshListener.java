/*
 * Swipe-to-refresh callback that asks the scan history activity's store to reload; the activity is
 * held for as long as the listener lives.
 */
package app.productscan;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.PagingTypedAdapter;

import com.zenverex.hklungfung.ui.product.history.ProductScanHistoryActivity;

public final class ProductScanRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ProductScanHistoryActivity activity;

    public ProductScanRefreshListener(ProductScanHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        ProductScanHistoryActivity.Companion companion = ProductScanHistoryActivity.Companion;
        // Each swipe calls the store again; nothing here clears the refreshing indicator.
        this.activity.getHistoryStore().refresh();
    }
}
