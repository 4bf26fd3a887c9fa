/*
 * Fetches one page of discovery items through DiscoverApi and converts each returned item into a
 * DiscoveryEntity for the paging base class.
 */
package com.zenverex.hklungfung.paging_source

import com.zenverex.hklungfung.base.BasePagingSource
import com.zenverex.hklungfung.datas.local.entities.DiscoveryEntity
import api.DiscoverApi
import app.mappers.toDiscoveryEntity
import app.support.CacheKeyHelper
import utils.DateFormats

class DiscoveryPagingSource(private val service: DiscoverApi) : BasePagingSource<DiscoveryEntity>() {

    override suspend fun getPagingData(page: Int, perPage: Int): List<DiscoveryEntity> {
        val dateTime = DateFormats.currentDateTime()
        // The cc value is built from the literal "list", the same dateTime that is sent as dt, and
        // perPage, so for perPage 20 the input is "list" + dateTime + "20".
        val apiKey = CacheKeyHelper.toSHA256("list" + dateTime + perPage)
        val receipt = service.listDiscover(perPage = perPage, page = page, dt = dateTime, cc = apiKey)
        return (receipt.data?.items ?: emptyList()).map { it.toDiscoveryEntity() }
    }
}
