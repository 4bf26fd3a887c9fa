/*
 * Loads one page of scan history through ScanApi and builds a ProductScanHistory for each item,
 * replacing each missing field with a fixed default.
 */
package com.zenverex.hklungfung.paging_source

import com.zenverex.hklungfung.base.BasePagingSource
import com.zenverex.hklungfung.datas.models.product.ProductScanHistory
import api.ScanApi
import app.support.CacheKeyHelper
import utils.DateFormats

class ProductScanHistoryPagingSource(private val service: ScanApi) :
    BasePagingSource<ProductScanHistory>() {
    override suspend fun getPagingData(page: Int, perPage: Int): List<ProductScanHistory> {
        val dateTime = DateFormats.currentDateTime()
        // Unlike the list sources, the cc input starts with "history" rather than "list", followed
        // by the dt value and perPage.
        val apiKey = CacheKeyHelper.toSHA256("history$dateTime$perPage")
        val receipt = service.getScanHistory(perPage = perPage, page = page, dt = dateTime, cc = apiKey)
        // If data or items is null, the result is an empty list rather than an error.
        return receipt.data?.items?.map {
            // A null id becomes -1, and a scanDate that toMillis turns into null becomes 0.
            ProductScanHistory(
                id = it.id ?: -1L,
                title = it.name ?: "",
                desc = it.subTitle ?: "",
                scanDate = DateFormats.toMillis(it.scanDate) ?: 0L,
                sku = it.productSku ?: "",
                barcode = it.productBarCode ?: ""
            )
        } ?: emptyList()
    }
}
