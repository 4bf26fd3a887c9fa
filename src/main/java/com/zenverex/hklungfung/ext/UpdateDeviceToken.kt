/*
 * Passes the device token straight to the repository, and any failure propagates to the caller.
 */
package com.zenverex.hklungfung.ext

import domain.repository.AppRepository

internal suspend fun updateDeviceToken(
    repository: AppRepository,
    deviceToken: String
) {

    repository.setDeviceToken(deviceToken)

}
