/*
 * Sends the state's request into its channel, suspending until the channel accepts it.
 */
package com.zenverex.hklungfung.ui.password_manager.fragments.reset

import models.ResetPasswordState

internal suspend fun notifyDataResetChanged(
    state: ResetPasswordState
) {
    return state.channel.send(state.request)
}
