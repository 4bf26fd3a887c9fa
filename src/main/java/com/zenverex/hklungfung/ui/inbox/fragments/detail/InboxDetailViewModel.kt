/*
 * Supplies the inbox message stream and a per-second view timer for the detail screen. getInbox
 * asks the inbox repository for the message with the id in args. startTimer and
 * cancelTrackingDuration share one job, so starting replaces any running timer, and cancelling
 * stops it before the caller's block runs.
 */
package com.zenverex.hklungfung.ui.inbox.fragments.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvarex.common.bases.BaseCommonViewModel
import app.inbox.detail.InboxDetailArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import domain.repository.AccountRepository
import domain.repository.AppRepository
import domain.repository.InboxRepository

class InboxDetailViewModel(
    val args: InboxDetailArgs,
    val mIInboxRepository: InboxRepository,
    val mISettingsRepository: AppRepository,
    val mIAccountRepository: AccountRepository
) : BaseCommonViewModel() {

    private val elapsedSeconds = MutableLiveData<Long>()
    val elapsedSecondsView: LiveData<Long> = elapsedSeconds
    private var fetchJob: Job? = null

    init {
        // The value starts at zero, so observers read 0 before the first tick.
        elapsedSeconds.value = 0L
    }

    fun getInbox() = mIInboxRepository.getInboxMessage(args.idExtra).handleErrors(onError = {
        viewModelScope.launch {
            mISettingsRepository.setNotificationsEnabled(false)
        }
    })

    // Counts the seconds since the timer was started, updated once per second.
    fun startTimer() {
        fetchJob?.cancel()
        // The timer runs in viewModelScope, on the main thread, so setting the LiveData value
        // directly is allowed. It lasts until it is cancelled or the view model is cleared.
        fetchJob = viewModelScope.launch {
            val startTime = System.currentTimeMillis()
            while (true) {
                delay(1000)
                // The value comes from elapsed wall time rather than a tick count, so 3400 ms
                // gives 3. A restart keeps the old value until its first tick.
                elapsedSeconds.value = (System.currentTimeMillis() - startTime) / 1000
            }
        }
    }

    // Stops the timer first, then runs the given block.
    fun cancelTrackingDuration(block: () -> Unit) {
        fetchJob?.cancel()
        // Clearing the reference makes a second cancel do nothing.
        fetchJob = null
        block()
    }

}
