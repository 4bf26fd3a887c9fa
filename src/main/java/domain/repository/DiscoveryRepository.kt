/*
 * Exposes discoveries as a paged Flow of DiscoveryEntity, and a nullable single lookup by id.
 */
package domain.repository

import androidx.paging.PagingData
import com.zenverex.hklungfung.datas.local.entities.DiscoveryEntity
import kotlinx.coroutines.flow.Flow

interface DiscoveryRepository {
    fun getDiscoveries(): Flow<PagingData<DiscoveryEntity>>
    suspend fun getDiscovery(id: Long): DiscoveryEntity?
}
