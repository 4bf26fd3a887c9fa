/*
 * Defines product lookups by code or QR code, a price-info fetch for a code, and a paged flow of
 * scan history.
 */
package app.data.sources

import androidx.paging.PagingData
import com.zenverex.hklungfung.datas.models.product.PriceInfo
import com.zenverex.hklungfung.datas.models.product.Product
import com.zenverex.hklungfung.datas.models.product.ProductScanHistory
import kotlinx.coroutines.flow.Flow

interface ProductRepository2 {
    /**
     * The suspending fetches each return a nullable result, so callers must handle null.
     */
    suspend fun fetchProductByCode(code: String): Product?

    fun getScanHistory(): Flow<PagingData<ProductScanHistory>>

    suspend fun fetchProductByQrCode(qrCode: String): Product?

    suspend fun fetchPriceInfo(code: String): PriceInfo?
}
