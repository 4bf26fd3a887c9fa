/*
 * Serves product lookups, prices and scan history from the scan API, and runs each network call on
 * the IO dispatcher. Barcode and price lookups send the current time in the server format, along
 * with a SHA-256 key built from an action word, that same time and the code. Scan history is
 * exposed as a paged flow whose paging sources come from a factory.
 */
package com.zenverex.hklungfung.repositories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.ScanApi
import app.data.sources.ProductRepository2
import app.mappers.toProduct
import app.support.CacheKeyHelper
import com.zenverex.hklungfung.datas.models.product.PriceInfo
import com.zenverex.hklungfung.datas.models.product.Product
import com.zenverex.hklungfung.datas.models.product.ProductScanHistory
import com.zenverex.hklungfung.paging_source.ScanHistoryPagingSourceFactory
import utils.DateFormats
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class ProductRepository(private val productAPILink: ScanApi) : ProductRepository2 {

    override suspend fun fetchProductByCode(code: String): Product = withContext(Dispatchers.IO) {
        // When the response has no data, the not-null assertion throws a NullPointerException,
        // whereas the QR lookup returns null in that case.
        productAPILink.getProductByBarcode(code).data?.toProduct()!!
    }

    override fun getScanHistory(): Flow<PagingData<ProductScanHistory>> {
        // Pages hold 10 items, the first load is also 10, and there are no placeholders. Pager
        // calls this lambda for a fresh paging source each time it needs one.
        return Pager(PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10)) {
            ScanHistoryPagingSourceFactory(productAPILink).create()
        }.flow.flowOn(Dispatchers.IO)
    }

    override suspend fun fetchProductByQrCode(code: String): Product? = withContext(Dispatchers.IO) {
        val dateTimePattern = DateFormats.SERVER_DATE_TIME_PATTERN
        // One timestamp is used for both the key and the request, so the two describe the same
        // moment.
        val dateTime = DateFormats.currentDateTime()
        // Key derived from the action name, the request time and the code.
        val cacheKey = CacheKeyHelper.toSHA256("barcode$dateTime$code")
        productAPILink.scanBarcode(code, dateTime, cacheKey).data?.toProduct()
    }

    override suspend fun fetchPriceInfo(code: String): PriceInfo? = withContext(Dispatchers.IO) {
        val dateTimePattern = DateFormats.SERVER_DATE_TIME_PATTERN
        val dateTime = DateFormats.currentDateTime()
        // The "price" prefix keeps this key apart from the barcode key for the same code and time.
        val cacheKey = CacheKeyHelper.toSHA256("price$dateTime$code")
        // Missing data gives null, missing prices become 0.0f, and a missing description becomes
        // empty.
        productAPILink.getProductPrice(code, dateTime, cacheKey).data?.let {
            PriceInfo(
                it.originalPrice ?: 0.0f,
                it.discountPrice ?: 0.0f,
                it.memberPrice ?: 0.0f,
                it.priceDesc.orEmpty()
            )
        }
    }
}
