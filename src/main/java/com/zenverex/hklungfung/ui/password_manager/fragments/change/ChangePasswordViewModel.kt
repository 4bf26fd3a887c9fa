/*
 * Keeps a password-change request in a state object, and updates it as the user types. Each update
 * launches a coroutine that passes the text through CacheKeyHelper.toSHA256, stores the result in
 * the matching request field and calls notifyDataResetChanged. save shows loading, passes
 * state.request to changePassword, clears the repository cache, hides loading and sends true on
 * resultChannel.
 */
package com.zenverex.hklungfung.ui.password_manager.fragments.change

import com.ralvarex.common.bases.BaseCommonViewModel
import kotlinx.coroutines.channels.Channel
import domain.repository.AccountRepository
import app.support.CacheKeyHelper

class ChangePasswordViewModel(mIAccountRepository: AccountRepository) : BaseCommonViewModel() {
    private val repository = mIAccountRepository

    val state = ChangePasswordState()
    val stateFlow = state.flow

    /**
     * A Channel built with no capacity is a rendezvous channel, so send in save suspends until a
     * collector receives the result.
     */
    val resultChannel = Channel<Boolean>()

    fun updateCurrentPass(pass: String) {
        launch {
            with(state) {
                request.currentPassword = CacheKeyHelper.toSHA256(pass)
                notifyDataResetChanged()
            }
        }
    }

    fun updateNewPass(pass: String) {
        launch {
            with(state) {
                request.newPassword = CacheKeyHelper.toSHA256(pass)
                notifyDataResetChanged()
            }
        }
    }

    fun updateConfirmPass(pass: String) {
        launch {
            with(state) {
                request.confirmPassword = CacheKeyHelper.toSHA256(pass)
                notifyDataResetChanged()
            }
        }
    }

    fun save() {
        launch {
            showLoading()
            repository.changePassword(state.request).also {
                repository.clearCache()
                hideLoading()
                resultChannel.send(true)
            }
        }
    }
}
