package com.zenverex.hklungfung.services

import com.google.firebase.messaging.FirebaseMessagingService

class FirebaseCloudMessagingService : FirebaseMessagingService() {
    /** A push as the app reads it: the inbox message or treasure it points at. */
    class Notification(val targetId: Long?)
}
