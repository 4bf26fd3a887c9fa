package com.zenverex.hklungfung.ui.redemptions.fragments.pickup

import kotlinx.coroutines.coroutineScope
import models.PickupFormData
import r6.m_2

class RedemptionPickupState(
    val form: PickupFormData,
    val channel: m_2<PickupFormData>
) {
    // Sends the current form data to the channel
    suspend fun notifyDataChanged() = coroutineScope {
        // Sends the same form instance on every call, not a copy.
        channel.send(form)
    }
}
