/*
 * Loads one transaction record from RecordRepository using the id and type from the navigation
 * arguments, then publishes it through the state's transaction flow, which the fragment collects.
 * A fetch starts when the view model is created and runs again on each refreshComponents call.
 */
package com.zenverex.hklungfung.ui.membership.fragments.my_record.fragments.details

import com.ralvarex.common.bases.BaseCommonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import domain.repository.RecordRepository
import app.transaction.TransactionDetailFragmentArgs
import app.transaction.TransactionDetailState

class TransactionDetailViewModel(
    private val args: TransactionDetailFragmentArgs,
    private val mRecordRepository: RecordRepository
) : BaseCommonViewModel() {
    private val state = TransactionDetailState()
    val transactionFlow = state.transaction

    init {
        refreshComponents()
    }

    fun refreshComponents() {
        launch {
            showLoading()
            val data =  mRecordRepository.getRecord(args.getIdExtra(), args.getTypeExtra())
            withContext(Dispatchers.Default) { state.transaction.value = data }
            hideLoading()
        }
    }
}
