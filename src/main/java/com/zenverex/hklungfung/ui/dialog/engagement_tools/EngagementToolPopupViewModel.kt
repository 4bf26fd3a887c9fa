/*
 * Holds the engagement popup's state: the last CylaTia result as a state flow, and sign-in
 * outcomes passed through a rendezvous channel. Each outcome is either null for success or the
 * error.
 */
package com.zenverex.hklungfung.ui.dialog.engagement_tools

import com.ralvarex.common.bases.BaseCommonViewModel
import com.zenverex.hklungfung.datas.models.engagement.CylaTia
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import domain.repository.AccountRepository
import domain.repository.EngagementRepository

class EngagementToolPopupViewModel(
	val mIEngagementRepository: EngagementRepository,
	val mIAccountRepository: AccountRepository
) : BaseCommonViewModel() {
	
	val cylaTiaInState = MutableStateFlow<CylaTia?>(null)
	val signInEvents = Channel<Throwable?>()
	/**
	 * Each value sent is received by one collector only.
	 */
	val eventFlow = signInEvents.receiveAsFlow()
	
}
