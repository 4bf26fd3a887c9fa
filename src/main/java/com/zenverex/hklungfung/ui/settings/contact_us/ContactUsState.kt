/*
 * Holds the contact form's current request object and publishes it to observers through a
 * channel-backed flow each time notifyDataChanged runs.
 */
package com.zenverex.hklungfung.ui.settings.contact_us

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import app.request.ContactUsRequest

class ContactUsState {
    
    var dataHolder = ContactUsRequest()
    
    /**
     * A default Channel has no buffer, so send waits for a collector of flow, and each value goes
     * to only one collector.
     */
    private val channel = Channel<ContactUsRequest>()
    
    val flow = channel.receiveAsFlow()
    
    suspend fun notifyDataChanged() {
        withContext(Dispatchers.IO) {
            channel.send(dataHolder)
        }
    }
}
