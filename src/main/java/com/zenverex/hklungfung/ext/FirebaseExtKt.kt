/*
 * Sets up notifications for this installation: on Android O and later it registers the default
 * notification channel from string resources, then hands the device token to the repository in
 * background coroutines. A provided token goes to updateDeviceToken, and the provided token, or
 * else the one from settings, is paired with the last sync time and saved as a
 * NotificationRequest. Both launches use GlobalScope, so they outlive the caller and run in no
 * fixed order.
 */
package com.zenverex.hklungfung.ext

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContextWrapper
import android.os.Build
import com.google.firebase.installations.FirebaseInstallations
import hk.lungfung.crm.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import domain.repository.AppRepository
import app.request.NotificationRequest

fun FirebaseInstallations.updateNotificationTokenIfNeeded(
    context: ContextWrapper,
    settings: AppRepository,
    provideDeviceToken: String?,
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        val id = context.getString(R.string.default_notification_channel_id)
        val channelName = context.getString(R.string.default_notification_channel)
        val channelDescr = context.getString(R.string.default_notification_channel_desc)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(id, channelName, importance)
        channel.description = channelDescr
        notificationManager.createNotificationChannel(channel)
    }

    provideDeviceToken?.let {
        GlobalScope.launch {
            updateDeviceToken(settings, it)
        }
    }

    // Fall back to the stored token when none was provided
    val token = provideDeviceToken ?: settings.getDeviceToken()
    if (token.isNotEmpty()) {
        // A last sync time of -1 is sent as null, so -1L yields NotificationRequest(token, null).
        val request = NotificationRequest(
            token, if (settings.getLastSyncTime() != -1L) settings.getLastSyncTime() else null
        )
        GlobalScope.launch {
            saveNotificationRequest(settings, request)
        }
    }
}
