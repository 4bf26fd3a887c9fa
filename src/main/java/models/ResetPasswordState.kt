package models

import com.zenverex.hklungfung.network.requests.ResetPasswordRequest
import com.zenverex.hklungfung.ui.password_manager.fragments.reset.notifyDataResetChanged
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class ResetPasswordState {
    /**
     * The one request that the password fields write into and that submit sends.
     */
    val request = ResetPasswordRequest()

    /**
     * Unbuffered: each change waits until the screen's collector takes the request.
     */
    val channel = Channel<ResetPasswordRequest>()
    val dataFlow = channel.receiveAsFlow()

    suspend fun notifyDataResetChanged() = notifyDataResetChanged(this)
}
