/*
 * Loads one page of stores from the store API and maps each returned entry to a Store model,
 * filling absent fields with empty strings, zeros or -1. The shared request object is changed to
 * the wanted page and page size and then re-signed before each call, so a request built earlier
 * carries the values of the last page loaded.
 */
package com.zenverex.hklungfung.paging_source

import api.StoreApi
import app.mappers.OpeningHourComparator
import app.request.StoreRequest
import com.zenverex.hklungfung.base.BasePagingSource
import com.zenverex.hklungfung.datas.models.store.DispensingHour
import com.zenverex.hklungfung.datas.models.store.OpeningHour
import com.zenverex.hklungfung.datas.models.store.Store

class StorePagingSource(
    private val service: StoreApi,
    private val request: StoreRequest
) : BasePagingSource<Store>() {
    /**
     * Returns an empty list when the response has no data or no stores. Opening hours are sorted
     * with OpeningHourComparator, while dispensing hours keep the order the server sent.
     */
    override suspend fun getPagingData(page: Int, perPage: Int): List<Store> {
        request.apply {
            this.perPage = perPage
            this.page = page
        }
        // This runs after page and perPage are set, so the refreshed request is built from this
        // page's values.
        request.refreshSignature()
        // Example: page 2 with perPage 20 gives the fourth item (index 3) the id 2 * 20 + 3 = 43.
        val items = service.listStores(request).data?.stores
        // The index restarts at 0 on each page, so it is offset by the page and page size.
        return items?.mapIndexed { index, it ->
            Store(
                // The position across pages serves as the store id.
                id = page.toLong() * perPage + index,
                name = it.name.orEmpty(),
                address = it.address.orEmpty(),
                profileImage = it.imagePath.orEmpty(),
                districtId = it.districtId ?: -1L,
                latitude = it.latitude ?: 0.0,
                longitude = it.longitude ?: 0.0,
                description = it.description.orEmpty(),
                contactNumber = it.contactNo.orEmpty(),
                openingHours = it.ohs?.map { openingHour ->
                    OpeningHour(
                        openingHour.time.orEmpty(),
                        openingHour.count ?: 0
                    )
                }?.sortedWith(OpeningHourComparator()).orEmpty(),
                dispensingHours = it.dispensingHours?.map { dispensingHour ->
                    DispensingHour(
                        dispensingHour.time.orEmpty(),
                        dispensingHour.count ?: 0
                    )
                }.orEmpty()
            )
        }.orEmpty()
    }
}
