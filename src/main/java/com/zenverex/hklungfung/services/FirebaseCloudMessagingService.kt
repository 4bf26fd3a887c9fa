package com.zenverex.hklungfung.services

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessagingService
import com.zenverex.hklungfung.ext.updateNotificationTokenIfNeeded
import org.koin.android.ext.android.get

class FirebaseCloudMessagingService : FirebaseMessagingService() {
    /** A push as the app reads it: the inbox message or treasure it points at. */
    class Notification(val targetId: Long?)

    // A new device token is kept and sent to the backend with the member and language
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        FirebaseInstallations.getInstance().updateNotificationTokenIfNeeded(this, get(), token)
    }
}
