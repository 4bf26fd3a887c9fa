package com.zenverex.hklungfung.ext

import domain.repository.AppRepository
import app.request.NotificationRequest

internal suspend fun saveNotificationRequest(
    repository: AppRepository,
    request: NotificationRequest
) {

    // Failures are only printed, so the caller never sees an error.
    try {

        repository.saveSettings(
            request
        )

    } catch (e: Throwable) {
        e.printStackTrace()
    }

}
