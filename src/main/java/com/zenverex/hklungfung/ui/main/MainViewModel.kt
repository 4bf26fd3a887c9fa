package com.zenverex.hklungfung.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.user.UserInfo
import com.ralvarex.common.bases.BaseCommonViewModel
import com.zenverex.hklungfung.datas.models.common.PopupMarketing
import domain.repository.AccountRepository
import domain.repository.MarketingRepository
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Shared by the main page and its tabs: the signed-in member (UserInfo.EMPTY for a guest) and the
 * marketing popup last loaded, shown over the page.
 */
class MainViewModel(
    val accountRepository: AccountRepository,
    val marketingRepository: MarketingRepository
) : BaseCommonViewModel() {

    val sharedEvent: LiveData<UserInfo> = accountRepository.observeUserInfo().handleErrors().asLiveData()

    /**
     * Null when there is no popup to show. Other preferences written beside it don't bring the
     * same popup back.
     */
    val popupMarketing: LiveData<PopupMarketing?> = marketingRepository.getPopup().distinctUntilChanged().handleErrors().asLiveData()

    init {
        // The popup of the moment is loaded each time the main page opens.
        launch { marketingRepository.clearMarketing() }
    }
}
