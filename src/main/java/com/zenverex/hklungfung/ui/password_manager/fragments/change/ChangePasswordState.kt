/*
 * Holds the mutable ChangePasswordRequest and a Unit channel whose flow emits once per
 * notifyDataResetChanged call, telling collectors the request data changed.
 */
package com.zenverex.hklungfung.ui.password_manager.fragments.change

import com.zenverex.hklungfung.network.requests.ChangePasswordRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext

class ChangePasswordState {
    val request = ChangePasswordRequest()
    val channel = Channel<Unit>()
    val flow = channel.receiveAsFlow()

    // Signals observers that the request data has changed
    suspend fun notifyDataResetChanged() = withContext(Dispatchers.IO) {
        // Channel() is a rendezvous channel, so send suspends until a collector of flow receives
        // the value.
        channel.send(Unit)
    }
}
