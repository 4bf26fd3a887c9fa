/*
 * Declares a store listing filtered by a StoreRequest and returned as a PagingData Flow.
 */
package domain.repository

import androidx.paging.PagingData
import app.request.StoreRequest
import com.zenverex.hklungfung.datas.models.store.Store
import kotlinx.coroutines.flow.Flow

interface StoreRepository {


    fun getStores(request: StoreRequest): Flow<PagingData<Store>>
}
