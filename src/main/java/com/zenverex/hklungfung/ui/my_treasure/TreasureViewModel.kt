package com.zenverex.hklungfung.ui.my_treasure

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.zenverex.hklungfung.base.ActivityViewModel
import kotlinx.coroutines.flow.a_2
import kotlinx.coroutines.flow.catch
import app.user.UserInfo
import domain.repository.AccountRepository

class TreasureViewModel(
    val accountRepository: AccountRepository
) : ActivityViewModel() {

    /**
     * Each call builds a new LiveData on a fresh user flow; errors go to handleError.
     */
    fun getInfoLive(): LiveData<UserInfo> =
        a_2.e(accountRepository.getUserFlow().catch { handleError(it) }).asLiveData()
}
