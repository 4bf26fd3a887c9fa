package com.zenverex.hklungfung.ui.my_treasure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.ralvarex.common.bases.BaseCommonViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.catch
import app.user.UserInfo
import com.zenverex.hklungfung.datas.models.treasure.TierOffer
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

    // Each stamp tier's offer, tier 1 first
    private var listOfOffers: List<TierOffer> = emptyList()

    fun getListOfOffers(): List<TierOffer> = listOfOffers

    /**
     * Takes the tiers' offer texts (tier 1 first) as the stamps page reads them from the app's
     * resources.
     */
    fun getTreasureTiers(offers: Array<String>) {
        listOfOffers = offers.mapIndexed { index, text -> TierOffer(index + 1, TierOffer.TierContent(text)) }
    }

    // Fetches the member's profile again; the stored user (and getInfoLive) follows it.
    fun getUserInfo() {
        launch {
            accountRepository.refreshUserInfo()
        }
    }
}
