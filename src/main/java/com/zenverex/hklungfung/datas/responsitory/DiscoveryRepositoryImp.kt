/*
 * Serves discovery content from DiscoverApi: a suspend call fetches one item by id and maps it to
 * an entity, while a Pager streams pages of ten built by DiscoveryPagingSource.
 */
package com.zenverex.hklungfung.datas.responsitory

import androidx.paging.Pager
import androidx.paging.PagingConfig
import api.DiscoverApi
import com.zenverex.hklungfung.paging_source.DiscoveryPagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import app.mappers.toDiscoveryEntity
import domain.repository.DiscoveryRepository
import app.support.CacheKeyHelper
import utils.DateFormats

class DiscoveryRepositoryImp(private val mIDiscoveryAPILink: DiscoverApi): DiscoveryRepository {

    override suspend fun getDiscovery(id: Long) = withContext(Dispatchers.IO) {
        // The same timestamp is sent as dt and folded into cc, the toSHA256 result of "id", that
        // timestamp and the id joined, so the two always agree for one request.
        val currentDateTime = DateFormats.currentDateTime()
        val response = mIDiscoveryAPILink.getDiscoverById(
            discoverId = id,
            dt = currentDateTime,
            cc = CacheKeyHelper.toSHA256("id$currentDateTime$id")
        )

        val discover = response.data?.toDiscoveryEntity()
        // If the response has no data, this throws NullPointerException to the caller instead of
        // returning null.
        discover!!
    }

    /**
     * Each refresh gets a fresh DiscoveryPagingSource from the factory, and flowOn moves upstream
     * paging work onto Dispatchers.IO.
     */
    override fun getDiscoveries() = Pager(
        config = PagingConfig(pageSize = 10,
            initialLoadSize = 10,
            enablePlaceholders = false
        ),
        pagingSourceFactory = { DiscoveryPagingSource(mIDiscoveryAPILink)}
    ).flow.flowOn(Dispatchers.IO)

}
