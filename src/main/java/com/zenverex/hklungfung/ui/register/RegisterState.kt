/*
 * Shares one mutable RegisterRequest with collectors of requestFlow, and sends it again on each
 * notifyDataChanged call.
 */
package com.zenverex.hklungfung.ui.register

import com.zenverex.hklungfung.network.requests.register.RegisterRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext

class RegisterState {
    val requestChannel = Channel<RegisterRequest>()
    val requestFlow = requestChannel.receiveAsFlow()
    val request = RegisterRequest()

    suspend fun notifyDataChanged() {
        withContext(Dispatchers.IO) {
            // The channel is created with no buffer, so this suspends until a collector receives;
            // each send carries the same object.
            requestChannel.send(request)
        }
    }
}
