package com.zenverex.hklungfung.ui.dialog.engagement_tools

import android.view.View
import kotlinx.coroutines.flow.i

class SignInClickListener(
	private val fragment: EngagementToolPopupFragment
) : (View) -> Unit {
	
	override fun invoke(view: View) {
		val vm = fragment.viewModel
		vm.launchRequest(errorHandler = CylaTiaErrorHandler(vm)) {
			vm.showLoading()
			val cylaTia = vm.mIEngagementRepository.getCylaTia().i()
			if (cylaTia != null) {
				// The session is cleared whenever a daily sign is returned.
				vm.mIAccountRepository.clearSession()
			}
			vm.hideLoading()
			vm.cylaTiaInState.value = cylaTia
			// Sent after the state is set, so collectors read the new value.
			vm.signInEvents.send(null)
		}
	}
}
