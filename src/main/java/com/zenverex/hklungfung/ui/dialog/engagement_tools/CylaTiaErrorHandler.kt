package com.zenverex.hklungfung.ui.dialog.engagement_tools

import com.ralvarex.common.RequestException
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CylaTiaErrorHandler(
	private val viewModel: EngagementToolPopupViewModel
) : (Throwable) -> Unit {
	
	override fun invoke(th: Throwable) {
		// Runs first so the loading indicator is cleared on every failure path.
		viewModel.hideLoading()
		
		// Error code 309 is passed on as an event instead of the common error handling
		if (th is RequestException && th.code == 309) {
			// send suspends, so it is called in a coroutine of the view model; blocking the main
			// thread here would keep the popup from ever receiving it.
			viewModel.viewModelScope.launch {
				viewModel.signInEvents.send(th)
			}
		} else {
			viewModel.handleError(th)
		}
	}
}
