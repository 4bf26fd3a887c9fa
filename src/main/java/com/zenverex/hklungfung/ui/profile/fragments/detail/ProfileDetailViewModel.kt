/*
 * Holds the profile being edited; it starts from the repository's current user, swaps in a
 * refreshed copy on creation, and publishes each version through a state flow.
 */
package com.zenverex.hklungfung.ui.profile.fragments.detail

import com.ralvarex.common.bases.BaseCommonViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import domain.repository.AccountRepository
import app.user.UserInfo

class ProfileDetailViewModel constructor(mIAccountRepository: AccountRepository) : BaseCommonViewModel() {

    val accountRepository = mIAccountRepository

    val userInfoFlow = mIAccountRepository.observeUserInfo()

    var userInfo = mIAccountRepository.getCurrentUser()

    /**
     * Holds UserInfo.EMPTY until the init refresh or an edit sets a value.
     */
    val userInfoStateFlow = MutableStateFlow(UserInfo.EMPTY)

    val observableUserInfo = userInfoStateFlow.asStateFlow()

    /**
     * Submit sends true here on success; receiveAsFlow hands each result to one collector once.
     */
    val submitResultChannel = Channel<Boolean>()

    val submitResultFlow = submitResultChannel.receiveAsFlow()

    init {
        launch {
            val refreshedUserInfo = mIAccountRepository.refreshUserInfo()
            userInfo = refreshedUserInfo
            userInfoStateFlow.value = userInfo
        }
    }
}
