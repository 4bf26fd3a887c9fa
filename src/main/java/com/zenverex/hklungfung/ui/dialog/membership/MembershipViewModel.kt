package com.zenverex.hklungfung.ui.dialog.membership

import androidx.lifecycle.asLiveData

import com.zenverex.hklungfung.base.BaseViewModel

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.a_2
import kotlinx.coroutines.flow.catch

import domain.repository.AccountRepository
import domain.repository.MarketingRepository

class MembershipViewModel(
    mIAccountRepository: AccountRepository,
    val mIGeneralRepository: MarketingRepository
) : BaseViewModel() {
    /**
     * Errors from userFlow go to handleError instead of the observer. After an error the flow
     * completes, and no more user updates arrive.
     */
    private val mUserInfoLive = a_2.e(
        mIAccountRepository
            .userFlow
            .catch { handleError(it) }
    ).asLiveData()
    private val needsLogin = AtomicBoolean(false)
}
