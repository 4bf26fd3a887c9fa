package com.zenverex.hklungfung.ui.login

import app.request.UserLoginRequest
import com.ralvarex.common.bases.BaseCommonViewModel
import domain.repository.AccountRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Signs a member in with phone number and password; a failed login goes to handleError, which
 * shows the server's message.
 */
class LoginViewModel(private val accountRepository: AccountRepository) : BaseCommonViewModel() {

    /**
     * One request that the field updates write into and that login submits.
     */
    val request = UserLoginRequest()

    /**
     * Rendezvous channel: each successful login reaches one collector once.
     */
    private val loginChannel = Channel<Unit>()
    val loginFlow = loginChannel.receiveAsFlow()

    fun updatePhone(phoneCode: String, phoneNo: String) {
        request.phoneCode = phoneCode
        request.phoneNo = phoneNo
    }

    fun updatePassword(password: String) = request.setPassword(password)

    fun isValid() = request.isValid()

    fun login() = launch {
        showLoading()
        // The signature covers the time and the phone number, so it is made just before sending.
        request.refreshLoginSignature()
        accountRepository.submitUserLogin(request)
        hideLoading()
        loginChannel.send(Unit)
    }
}
