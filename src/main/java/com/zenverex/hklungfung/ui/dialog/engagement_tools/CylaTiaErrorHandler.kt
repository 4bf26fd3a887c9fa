package com.zenverex.hklungfung.ui.dialog.engagement_tools

import com.ralvarex.common.RequestException
import kotlinx.coroutines.d

class CylaTiaErrorHandler(
	private val viewModel: EngagementToolPopupViewModel
) : (Throwable) -> Unit {
	
	override fun invoke(th: Throwable) {
		// Runs first so the loading indicator is cleared on every failure path.
		viewModel.hideLoading()
		
		// Error code 309 is passed on as an event instead of the common error handling
		if (th is RequestException && th.code == 309) {
			// send suspends, so it is called inside the d block.
			d {
				viewModel.signInEvents.send(th)
			}
		} else {
			viewModel.handleError(th)
		}
	}
}
