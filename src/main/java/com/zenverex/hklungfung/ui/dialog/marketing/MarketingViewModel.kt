/*
 * Holds the marketing dialog's state: user info as LiveData and a needsLogin flag that the click
 * action reads. It also runs a coroutine that takes the pending marketing popup from the
 * repository and hands it to a callback.
 */
package com.zenverex.hklungfung.ui.dialog.marketing

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.ralvarex.common.bases.BaseCommonViewModel
import com.zenverex.hklungfung.datas.models.common.PopupMarketing

import app.user.UserInfo
import domain.repository.AccountRepository
import domain.repository.MarketingRepository

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.catch

class MarketingViewModel(
    mIAccountRepository: AccountRepository,
    val mIGeneralRepository: MarketingRepository
) : BaseCommonViewModel() {
    /**
     * Flow errors go to handleError, and distinctUntilChanged drops repeated equal values before
     * the flow becomes LiveData.
     */
    val mUserInfoLive: LiveData<UserInfo> = (
        mIAccountRepository
            .observeUserInfo()
            .catch { handleError(it) }
    ).distinctUntilChanged().asLiveData()
    val needsLogin = AtomicBoolean(false)

    fun getMarketingPopup(block: (PopupMarketing) -> Unit) = launch {
        // A null result means there is no popup, so the block is not called.
        mIGeneralRepository.clearMarketing()?.let {
            block(it)
        }
    }
}
