/*
 * Exposes the account repository's user-info stream as LiveData, which the redemption activity
 * observes for its header.
 */
package com.zenverex.hklungfung.ui.redemptions

import androidx.lifecycle.asLiveData
import com.ralvarex.common.bases.BaseCommonViewModel
import domain.repository.AccountRepository

class RedemptionViewModel(
    private val mIAccountRepository: AccountRepository,
) : BaseCommonViewModel() {

   val pointsLiveData = mIAccountRepository.observeUserInfo().asLiveData()

}
