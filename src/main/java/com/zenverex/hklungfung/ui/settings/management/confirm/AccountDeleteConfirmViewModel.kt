package com.zenverex.hklungfung.ui.settings.management.confirm

import app.auth.ForgotPassResult
import app.deleteconfirm.AccountDeleteUseCase
import com.ralvarex.common.bases.BaseCommonViewModel
import domain.repository.AccountRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class AccountDeleteConfirmViewModel(
    val args: AccountDeleteUseCase,
    val mIAccountRepository: AccountRepository
) : BaseCommonViewModel() {

    /**
     * Rendezvous channel: Success is sent once the account is deleted and the member logged out.
     */
    val eventChannel = Channel<ForgotPassResult>()
    val eventFlow = eventChannel.receiveAsFlow()

    // Deletes the member's account with the reason from the page before
    fun deleteAccount() {
        launch {
            showLoading()
            mIAccountRepository.deleteAccount(args.reason)
            hideLoading()
            eventChannel.send(ForgotPassResult.Success(null))
        }
    }
}
