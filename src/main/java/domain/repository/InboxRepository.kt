package domain.repository

import androidx.paging.PagingData
import com.zenverex.hklungfung.datas.local.entities.InboxEntity
import kotlinx.coroutines.flow.Flow

/**
 * ========================================================
 * [資料契約層] 信箱 Repository 介面
 * ========================================================
 */
interface InboxRepository {
    fun getInboxPages(): Flow<PagingData<InboxEntity>>
    /**
     * A Flow rather than a suspend call, so one message can emit repeatedly, including null.
     */
    fun getInboxMessage(id: Long): Flow<InboxEntity?>

    /**
     * True when a message on the newest page is still unopened.
     */
    fun hasUnreadMessage(): Flow<Boolean>
}
