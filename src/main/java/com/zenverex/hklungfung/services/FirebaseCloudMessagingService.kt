package com.zenverex.hklungfung.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.util2.build
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zenverex.hklungfung.ext.updateNotificationTokenIfNeeded
import com.zenverex.hklungfung.ui.inbox.InboxActivity
import events.ClickActionLambda
import events.DialogActionLambda
import com.zenverex.hklungfung.ui.my_treasure.TreasureActivity
import hk.lungfung.crm.R
import java.util.concurrent.atomic.AtomicInteger
import org.koin.android.ext.android.get

class FirebaseCloudMessagingService : FirebaseMessagingService() {
    /** A push as the app reads it: the inbox message or treasure it points at. */
    class Notification(val title: String?, val body: String?, val type: String?, private val target: String?) {
        // Read from the push's text, so an id that is not a number throws here
        val targetId: Long? get() = target?.toLong()
    }

    // A new device token is kept and sent to the backend with the member and language
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        FirebaseInstallations.getInstance().updateNotificationTokenIfNeeded(this, get(), token)
    }

    // Posts the push on the app's channel; a tap opens the inbox message or treasure it names
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val data = message.data
        val notification = Notification(
            message.notification?.title ?: data[TITLE],
            message.notification?.body ?: data[BODY],
            data[TYPE],
            data[TARGET_ID],
        )
        val intent = when (notification.type) {
            INBOX -> Intent(this, InboxActivity::class.java)
                .putExtras(build { ClickActionLambda(notification, 0)(this) })
            TREASURE -> Intent(this, TreasureActivity::class.java)
                .putExtras(build { DialogActionLambda(notification, 0)(this) })
            else -> packageManager.getLaunchIntentForPackage(packageName) ?: return
        }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val id = ids.incrementAndGet()
        val contentIntent = PendingIntent.getActivity(
            this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val posted = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        getSystemService(NotificationManager::class.java).notify(id, posted)
    }

    companion object {
        // Each push gets its own notification and tap, so none replaces another
        private val ids = AtomicInteger(System.currentTimeMillis().toInt())

        // The push's data: its text, and the page (inbox or treasure) with the id it opens
        const val TITLE = "title"
        const val BODY = "body"
        const val TYPE = "type"
        const val TARGET_ID = "target_id"
        const val INBOX = "inbox"
        const val TREASURE = "treasure"
    }
}
