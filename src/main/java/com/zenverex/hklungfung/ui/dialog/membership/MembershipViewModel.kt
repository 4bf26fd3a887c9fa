/*
 * Builds a user-info LiveData from the account repository's flow, sending errors to handleError
 * and dropping repeated equal values, and keeps a needsLogin flag that starts false; both are
 * private to the class.
 */
package com.zenverex.hklungfung.ui.dialog.membership

import androidx.lifecycle.asLiveData

import com.ralvarex.common.bases.BaseCommonViewModel

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.catch

import domain.repository.AccountRepository
import domain.repository.MarketingRepository

class MembershipViewModel(
    mIAccountRepository: AccountRepository,
    val mIGeneralRepository: MarketingRepository
) : BaseCommonViewModel() {
    private val mUserInfoLive = (
        mIAccountRepository
            .observeUserInfo()
            .catch { handleError(it) }
    ).distinctUntilChanged().asLiveData()
    private val needsLogin = AtomicBoolean(false)
}
