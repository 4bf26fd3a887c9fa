package callbacks

import app.util2.build
import com.zenverex.hklungfung.ui.product.detail.ProductDetailActivity

/**
 * Kind 3: a recommended product on the product detail screen, given by its barcode, opens its own
 * detail screen.
 */
class ProductClickCallbacks(private val target: Any, private val kind: Int) : (String) -> Unit {
    override fun invoke(barCode: String) {
        val activity = target as ProductDetailActivity
        ProductDetailActivity.start(activity, build { putString(ProductDetailActivity.barCodeExtra, barCode) })
    }
}
