package com.zenverex.hklungfung.ui.dialog.engagement_tools

import android.view.View
import kotlinx.coroutines.flow.firstOrNull

class SignInClickListener(
	private val fragment: EngagementToolPopupFragment
) : (View) -> Unit {
	
	override fun invoke(view: View) {
		val vm = fragment.viewModel
		vm.launch(onError = CylaTiaErrorHandler(vm)) {
			vm.showLoading()
			val cylaTia = vm.mIEngagementRepository.getCylaTia().firstOrNull()
			if (cylaTia != null) {
				// The member's profile is read again whenever a daily sign is returned, so the
				// stamps shown elsewhere are current.
				vm.mIAccountRepository.refreshUserInfo()
			}
			vm.hideLoading()
			vm.cylaTiaInState.value = cylaTia
			// Sent after the state is set, so collectors read the new value.
			vm.signInEvents.send(null)
		}
	}
}
