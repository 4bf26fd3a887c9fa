/*
 * Runs account actions in coroutines, each wrapped in show and hide loading calls.
 */
package com.zenverex.hklungfung.ui.profile

import com.ralvarex.common.bases.BaseCommonViewModel
import domain.repository.AccountRepository
import app.user.UserInfo

class ProfileViewModel(
    val mIAccountRepository: AccountRepository
) : BaseCommonViewModel() {

    fun reFreshUserInfo() = launch {
        showLoading()
        val user = mIAccountRepository.getCurrentUser()
        // User info is refreshed only for a current user other than UserInfo.EMPTY; otherwise only
        // the indicator toggles.
        if (user != UserInfo.EMPTY) {
            mIAccountRepository.refreshUserInfo()
        }
        hideLoading()
    }

    fun signOut() = launch {
        showLoading()
        mIAccountRepository.clearCache()
        hideLoading()
    }
}
