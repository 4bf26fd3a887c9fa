/*
 * Holds the state of a reset-password request: it copies email and OTP from the fragment
 * arguments, keeps SHA-256 hashes of the typed passwords, and on submit sends the request and then
 * emits a completion event.
 */
package com.zenverex.hklungfung.ui.password_manager.fragments.reset

import android.os.Bundle
import com.ralvarex.common.bases.BaseCommonViewModel
import com.zenverex.hklungfung.network.requests.VerifyForgotPassOtpRequest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import models.ResetPasswordState
import domain.repository.AccountRepository
import app.support.CacheKeyHelper

class ResetPasswordViewModel(
    val args: Bundle,
    val mIAccountRepository: AccountRepository
) : BaseCommonViewModel() {
    val state = ResetPasswordState()
    val dataFlow = state.dataFlow
    val eventChannel = Channel<Unit>()
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        launch {
            // Carry the email and OTP over from the verified forgot-password request
            val extra = args.getParcelable<VerifyForgotPassOtpRequest>("ResetPasswordFragment#forgotExtra")
                ?: VerifyForgotPassOtpRequest()

            state.request.apply {
                email = extra.email
                otp = extra.otp
            }
        }
    }

    fun updateNewPass(pass: String) = launch {
        // Only the hash is stored, and each change notifies observers through dataFlow.
        state.request.newPassword = CacheKeyHelper.toSHA256(pass)
        state.notifyDataResetChanged()
    }

    fun updateConfirmPass(pass: String) = launch {
        state.request.confirmPassword = CacheKeyHelper.toSHA256(pass)
        state.notifyDataResetChanged()
    }

    fun submit() = launch {
        showLoading()
        mIAccountRepository.resetPassword(state.request)
        hideLoading()
        // Sent after loading hides, so eventFlow collectors learn the reset call has returned.
        eventChannel.send(Unit)
    }
}
