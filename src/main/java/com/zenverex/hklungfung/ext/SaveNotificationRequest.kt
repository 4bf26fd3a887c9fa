/*
 * Saves notification settings through the repository, printing and swallowing any failure except
 * cancellation, which is rethrown so coroutine cancellation still propagates.
 */
package com.zenverex.hklungfung.ext

import domain.repository.AppRepository
import app.request.NotificationRequest
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun saveNotificationRequest(
    repository: AppRepository,
    request: NotificationRequest
) {

    try {

        repository.saveSettings(
            request
        )

    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        e.printStackTrace()
    }

}
