package com.zenverex.hklungfung.ui.membership_scheme

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.ralvarex.common.bases.BaseCommonViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.catch
import app.user.UserInfo
import domain.repository.AccountRepository

class MembershipSchemeViewModel(
    val accountRepository: AccountRepository,
) : BaseCommonViewModel() {

    init {
        // Runs once, when this ViewModel is created, so the member's info is loaded again each
        // time it is built.
        launch {
            showLoading()

            accountRepository.refreshUserInfo()

            hideLoading()
        }
    }

    /**
     * Upstream errors go to handleError instead of reaching the LiveData.
     */
    val userInfoLive: LiveData<UserInfo> =
        accountRepository.observeUserInfo().catch { handleError(it) }.distinctUntilChanged().asLiveData()
}
