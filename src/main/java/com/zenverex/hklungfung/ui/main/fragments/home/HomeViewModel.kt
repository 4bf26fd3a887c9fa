package com.zenverex.hklungfung.ui.main.fragments.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.banner.CenterBanner
import app.data.sources.HomeDataSource
import com.ralvarex.common.bases.BaseCommonViewModel
import com.zenverex.hklungfung.datas.models.common.AppVersionInfo
import domain.repository.AppRepository
import domain.repository.InboxRepository
import domain.repository.MarketingRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * The home page: its content is fetched into the preferences, and the page reads it back through
 * the home data source's streams.
 */
class HomeViewModel(
    val marketingRepository: MarketingRepository,
    val appRepository: AppRepository,
    val homeRepository: HomeDataSource,
    val inboxRepository: InboxRepository
) : BaseCommonViewModel() {

    /**
     * The latest app version; the page offers an update when it is valid.
     */
    val homeEvent: LiveData<AppVersionInfo?> = appRepository.getVersionInfo().handleErrors().asLiveData()

    /**
     * The banner last shown, opened when the member taps it; null before the first one arrives.
     */
    var centerBanner: CenterBanner? = null

    private var promoCount = 0

    /**
     * The promo shown now; a swipe moves it, and the carousel goes on from there.
     */
    var promoIndex = 0

    /**
     * The promo carousel's next position every few seconds, back to 0 after the last promo.
     */
    val promoPosition: Flow<Int> = flow {
        while (true) {
            delay(PROMO_INTERVAL_MILLIS)
            if (promoCount > 1) {
                promoIndex = (promoIndex + 1) % promoCount
                emit(promoIndex)
            }
        }
    }

    fun setPromoCount(count: Int) {
        promoCount = count
    }

    fun getCenterBanner(): Flow<CenterBanner?> = homeRepository.observeUser().onEach { centerBanner = it }

    fun fetchAll() = launch {
        showLoading()
        // The home page is stored in the preferences, whose streams the page collects.
        marketingRepository.getMarketing()
        hideLoading()
    }

    companion object {
        const val PROMO_INTERVAL_MILLIS = 5000L
    }
}
