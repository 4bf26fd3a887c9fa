package com.zenverex.hklungfung.paging_source

import api.ScanApi

/**
 * Builds a fresh ProductScanHistoryPagingSource each time the Pager asks for one.
 */
class ScanHistoryPagingSourceFactory(private val service: ScanApi) {
    fun create(): ProductScanHistoryPagingSource = ProductScanHistoryPagingSource(service)
}
