package com.zenverex.hklungfung.ui.membership.fragments.my_record.fragments.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.utils.OneShot
import com.ralvarex.common.bases.BaseCommonViewModel
import com.zenverex.hklungfung.datas.models.record.Record
import domain.repository.RecordRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class RecordListViewModel(
    val mIRecordRepository: RecordRepository
) : BaseCommonViewModel() {

    /**
     * Ends the pull-to-refresh spinner; it is sent each time a new list arrives.
     */
    val swipeRefreshAction: LiveData<OneShot<Boolean>> = loading

    val recordListSource = RecordListSource()

    inner class RecordListSource {
        // Cached in the view model's scope, so a new collector or a refresh of the adapter does
        // not start another pager.
        private val listFlow = mIRecordRepository.getRecords()
            .onEach { hideLoading() }
            .cachedIn(viewModelScope)

        fun getListFlow(): Flow<PagingData<Record>> = listFlow
    }
}
