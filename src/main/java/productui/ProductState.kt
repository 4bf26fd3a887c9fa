package productui

import com.zenverex.hklungfung.datas.models.product.Product

/**
 * The product that the last scan found; null before a scan and when none was found.
 */
data class ProductState(val product: Product?)
