/*
 * Pages records as a PagingData Flow and fetches one record by id and type.
 */
package domain.repository

import androidx.paging.PagingData
import com.zenverex.hklungfung.datas.models.record.Record
import kotlinx.coroutines.flow.Flow

interface RecordRepository {
    fun getRecords(): Flow<PagingData<Record>>
    suspend fun getRecord(id: Long, type: Int): Record?
}
