package com.zenverex.hklungfung.ui.redemptions.fragments.pickup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.withContext
import app.request.RedeemGiftRequest

class RedemptionPickupState {
  val request = RedeemGiftRequest(0)

  /**
   * A rendezvous channel: send suspends until the events collector takes it, and consumeAsFlow
   * allows only one collector.
   */
  private val channel = Channel<Unit>()
  val events = channel.consumeAsFlow()

  suspend fun notifyDataChanged() {
    withContext(Dispatchers.IO) { channel.send(Unit) }
  }
}
