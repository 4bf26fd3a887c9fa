package handlers

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenverex.hklungfung.ui.product.detail.ProductDetailActivity

/**
 * Kind 1: pulling down the product detail screen fetches the product again.
 */
class QuestionnaireFreeTextHandler(private val target: Any, private val kind: Int) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val activity = target as ProductDetailActivity
        activity.fetchProductDetail()
    }
}
