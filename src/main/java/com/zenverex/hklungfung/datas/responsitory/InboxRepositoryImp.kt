/*
 * Reads inbox data from InboxApi in three shapes: a paged stream of InboxEntity through
 * InboxPagingSource, a one-shot flow for a single message, and an unread flag from one list
 * request. The single-message and unread flows run their network calls on Dispatchers.IO.
 */
package com.zenverex.hklungfung.datas.responsitory

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.InboxApi
import com.zenverex.hklungfung.paging_source.InboxPagingSource
import com.zenverex.hklungfung.datas.local.entities.InboxEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.mappers.toInboxEntity
import domain.repository.InboxRepository
import app.support.CacheKeyHelper
import utils.DateFormats

class InboxRepositoryImp(private val inboxApiLink: InboxApi): InboxRepository {

    override fun getInboxPages(): Flow<PagingData<InboxEntity>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                initialLoadSize = 10,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { InboxPagingSource(inboxApiLink)}
        ).flow
    }

    override fun getInboxMessage(id: Long): Flow<InboxEntity> = flow {
        val currentDateTime = DateFormats.currentDateTime()
        val message = inboxApiLink.getInboxMessage(
            inboxId = id,
            dt = currentDateTime,
            cc = CacheKeyHelper.toSHA256("id$currentDateTime$id")
        )
        // With no data in the response the flow completes without emitting, so collectors receive
        // nothing rather than a null.
        message.data?.toInboxEntity()?.let { emit(it) }
    }.flowOn(Dispatchers.IO)

    // A failed request reads as nothing new rather than an error on the home page.
    override fun hasUnreadMessage(): Flow<Boolean> = flow {
        val currentDateTime = DateFormats.currentDateTime()
        val page = runCatching {
            // Only this one listInbox response is checked, so an unread message outside it leaves
            // the result false; cc hashes "list", the timestamp and 10.
            inboxApiLink.listInbox(10, 1, currentDateTime, CacheKeyHelper.toSHA256("list${currentDateTime}10"))
        }.getOrNull()
        // An item counts as unread when isRead is 0; a failed call, null data or empty items all
        // give false.
        emit(page?.data?.items.orEmpty().any { it.isRead == 0 })
    }.flowOn(Dispatchers.IO)

}
