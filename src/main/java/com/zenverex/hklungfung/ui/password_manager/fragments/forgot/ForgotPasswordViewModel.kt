/*
 * Keeps the forgot-password request in one ForgotPasswordState and exposes two channels for the
 * fragment: state.channel carries each updated request, and events carries submit taps.
 */
package com.zenverex.hklungfung.ui.password_manager.fragments.forgot

import com.ralvarex.common.bases.BaseCommonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

class ForgotPasswordViewModel :
	BaseCommonViewModel() {
	
	val state: ForgotPasswordState =
		ForgotPasswordState()
	
	
	val events =
		Channel<Unit>()
	
	fun updatePhone(phoneCode: String, phoneNo: String) {
		launch {
			// The same request object is changed in place and then sent.
			val request = state.request
			request.phoneCode = phoneCode
			request.phoneNo = phoneNo
			// Publish the updated request to observers off the main thread
			withContext(Dispatchers.IO) {
				state.channel.send(state.request)
			}
		}
	}
}
