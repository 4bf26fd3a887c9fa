package app.ui2

import com.zenverex.hklungfung.ui.product.detail.ProductDetailActivity

/**
 * Posted after a product is shown: the page scrolls back to its top, so a newly opened product
 * starts at its pictures.
 */
class ProductDetailRunnable(private val activity: ProductDetailActivity) : Runnable {
    override fun run() {
        activity.binding.nestedScrollView.scrollTo(0, 0)
    }
}
