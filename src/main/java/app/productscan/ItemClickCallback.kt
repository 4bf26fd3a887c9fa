package app.productscan

import app.util2.build
import com.zenverex.hklungfung.datas.models.product.ProductScanHistory
import com.zenverex.hklungfung.ui.product.detail.ProductDetailActivity
import com.zenverex.hklungfung.ui.product.history.ProductScanHistoryActivity

/**
 * A tapped scan-history row opens the detail screen of the product scanned then, found by its
 * barcode.
 */
class ItemClickCallback(private val activity: ProductScanHistoryActivity) {
    fun onItemClick(item: ProductScanHistory) {
        ProductDetailActivity.start(
            activity,
            build { putString(ProductDetailActivity.barCodeExtra, item.barcode) }
        )
    }
}
