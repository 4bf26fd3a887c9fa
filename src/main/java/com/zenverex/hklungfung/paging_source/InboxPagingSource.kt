/*
 * Fetches one page of inbox messages through InboxApi and maps each one to an InboxEntity.
 */
package com.zenverex.hklungfung.paging_source

import com.zenverex.hklungfung.base.BasePagingSource
import com.zenverex.hklungfung.datas.local.entities.InboxEntity
import api.InboxApi
import app.mappers.toInboxEntity
import app.support.CacheKeyHelper
import utils.DateFormats

class InboxPagingSource(private val service: InboxApi) : BasePagingSource<InboxEntity>() {

    override suspend fun getPagingData(page: Int, perPage: Int): List<InboxEntity> {
        val dateTime = DateFormats.currentDateTime()
        // The cc input reuses the dt value that is sent below, so both must come from this single
        // dateTime reading.
        val apiKey = CacheKeyHelper.toSHA256("list" + dateTime + perPage)
        val receipt = service.listInbox(perPage = perPage, page = page, dt = dateTime, cc = apiKey)
        // If data or items is null, the result is an empty page.
        return (receipt.data?.items ?: emptyList()).map { it.toInboxEntity() }
    }
}
