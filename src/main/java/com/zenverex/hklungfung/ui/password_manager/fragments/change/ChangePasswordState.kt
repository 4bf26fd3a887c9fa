package com.zenverex.hklungfung.ui.password_manager.fragments.change

import com.zenverex.hklungfung.network.requests.ChangePasswordRequest
import kotlinx.coroutines.coroutineScope
import r6.m_2

class ChangePasswordState(
    private val data: ChangePasswordRequest,
    private val eventChannel: m_2<ChangePasswordRequest>,
) {
    suspend fun notifyDataResetChanged() {
        coroutineScope {
            // This returns only after send completes, because coroutineScope waits for it before
            // resuming the caller.
            eventChannel.send(data)
        }
    }
}
