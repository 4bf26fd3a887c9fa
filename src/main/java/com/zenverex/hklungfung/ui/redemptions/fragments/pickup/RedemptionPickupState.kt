package com.zenverex.hklungfung.ui.redemptions.fragments.pickup

import app.request.RedeemGiftRequest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.receiveAsFlow

class RedemptionPickupState(
    val form: RedeemGiftRequest = RedeemGiftRequest(),
    val channel: Channel<RedeemGiftRequest> = Channel()
) {
    // The request that the form's fields fill
    val request get() = form

    /**
     * A rendezvous channel: send suspends until the events collector takes it; receiveAsFlow lets
     * the collector of a recreated view take over from the last one.
     */
    val events = channel.receiveAsFlow()

    // Sends the current form data to the channel
    suspend fun notifyDataChanged() = coroutineScope {
        // Sends the same form instance on every call, not a copy.
        channel.send(form)
    }
}
