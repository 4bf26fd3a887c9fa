/*
 * Supplies the referral screen's code: the result of getToken goes to the callback between
 * showLoading and hideLoading, with null turned into an empty string.
 */
package com.zenverex.hklungfung.ui.member_referral

import com.ralvarex.common.bases.BaseCommonViewModel
import domain.repository.AccountRepository

class MemberReferralViewModel(
    val mIAccountRepository: AccountRepository
) : BaseCommonViewModel() {

    fun fetchReferralCode(success: (String) -> Unit) {
        launch {
            showLoading()
            val code = mIAccountRepository.getToken()
            success(code.orEmpty())
            hideLoading()
        }
    }
}
