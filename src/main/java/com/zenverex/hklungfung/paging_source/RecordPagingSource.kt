package com.zenverex.hklungfung.paging_source

import com.zenverex.hklungfung.base.BasePagingSource
import com.zenverex.hklungfung.datas.models.record.Record
import api.RecordApi
import app.mappers.toRecord
import app.support.CacheKeyHelper
import utils.DateFormats

class RecordPagingSource(private val service: RecordApi) : BasePagingSource<Record>() {

    override suspend fun getPagingData(page: Int, perPage: Int): List<Record> {
        // Key and request share this one timestamp, so it is read only once.
        val dateTime = DateFormats.now()
        val apiKey = CacheKeyHelper.key("list" + dateTime + perPage)
        val receipt = service.listRecords(last_id = perPage, page = page, dateTime = dateTime, apiKey = apiKey)
        // Absent data or items produce an empty page.
        return (receipt.data?.items ?: emptyList()).map { it.toRecord() }
    }
}
