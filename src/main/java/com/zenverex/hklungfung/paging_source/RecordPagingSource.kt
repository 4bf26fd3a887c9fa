/*
 * Fetches one page of records through RecordApi and maps each item to a Record with toRecord.
 */
package com.zenverex.hklungfung.paging_source

import com.zenverex.hklungfung.base.BasePagingSource
import com.zenverex.hklungfung.datas.models.record.Record
import api.RecordApi
import app.mappers.toRecord
import app.support.CacheKeyHelper
import utils.DateFormats

class RecordPagingSource(private val service: RecordApi) : BasePagingSource<Record>() {

    override suspend fun getPagingData(page: Int, perPage: Int): List<Record> {
        val dateTime = DateFormats.currentDateTime()
        // dt and cc share one dateTime reading, and cc is built from "list", that reading and
        // perPage.
        val apiKey = CacheKeyHelper.toSHA256("list" + dateTime + perPage)
        val receipt = service.listRecords(perPage = perPage, page = page, dt = dateTime, cc = apiKey)
        // If data or items is null, the result is an empty page.
        return (receipt.data?.items ?: emptyList()).map { it.toRecord() }
    }
}
