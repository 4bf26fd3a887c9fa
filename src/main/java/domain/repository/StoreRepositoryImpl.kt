/*
 * Builds the paged store list from StoreApi. Each getStores call creates a Pager whose factory
 * makes a StorePagingSource for the same request.
 */
package domain.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zenverex.hklungfung.paging_source.StorePagingSource
import api.StoreApi
import app.request.StoreRequest
import com.zenverex.hklungfung.datas.models.store.Store
import kotlinx.coroutines.flow.Flow

class StoreRepositoryImpl(
    val storeApi: StoreApi
) : StoreRepository {

    override fun getStores(request: StoreRequest): Flow<PagingData<Store>> {
        // Pages hold 10 stores with no placeholders. The first load also asks for 10 rather than
        // Paging's default of three pages. The factory must return a new source each time, because
        // Paging replaces sources on refresh.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                initialLoadSize = 10
            ),
            pagingSourceFactory = {
                StorePagingSource(
                    service = storeApi,
                    request = request
                )
            }
        ).flow
    }
}
