package com.zenverex.hklungfung.ui.my_treasure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.ralvarex.common.bases.BaseCommonViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.catch
import app.user.UserInfo
import domain.repository.AccountRepository

class TreasureViewModel(
    val accountRepository: AccountRepository
) : BaseCommonViewModel() {

    // The toolbar title a treasure page asks for (e.g. the treasure's name on its detail)
    val titleLive = MutableLiveData<String>()

    // A page's own subtitle for the toolbar (e.g. "Coupon details" on the QR code page)
    fun addNewSubtitle(subtitle: String) {
        titleLive.value = subtitle
    }

    /**
     * Each call builds a new LiveData on a fresh user flow; errors go to handleError.
     */
    fun getInfoLive(): LiveData<UserInfo> =
        (accountRepository.observeUserInfo().catch { handleError(it) }).distinctUntilChanged().asLiveData()
}
