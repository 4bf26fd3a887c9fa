/*
 * Holds the page type and both repositories, which the activity reads directly. fetchSupportive
 * asks the settings repository to mark that page type read, between the base class's loading
 * signals.
 */
package com.zenverex.hklungfung.ui.settings.supporting_page

import com.ralvarex.common.bases.BaseCommonViewModel
import com.zenverex.hklungfung.enum_.SupportivePageType
import domain.repository.AccountRepository
import domain.repository.AppRepository

class SupportivePageViewModel(
	val type: SupportivePageType,
	val mISettingsRepository: AppRepository,
	val mIAccountRepository: AccountRepository
) : BaseCommonViewModel() {

	fun fetchSupportive() {
		launch {
			showLoading()
			mISettingsRepository.markSupportPageRead(type)
			hideLoading()
		}
	}
}
