package com.zenverex.hklungfung.datas.responsitory

import android.net.Uri
import api.HomeApi
import api.VideoApi
import app.banner.CenterBanner
import app.banner.RedeemBanner
import app.model.District
import app.support.CacheKeyHelper
import com.zenverex.hklungfung.datas.enums.LastedBannerType
import com.zenverex.hklungfung.datas.enums.PartyType
import com.zenverex.hklungfung.datas.enums.PopupMarketingRedirectType
import com.zenverex.hklungfung.datas.enums.StockStatus
import com.zenverex.hklungfung.datas.models.common.AppVersionInfo
import com.zenverex.hklungfung.datas.models.common.PopupMarketing
import com.zenverex.hklungfung.datas.models.common.PopupParams
import com.zenverex.hklungfung.datas.models.home.LatestPromo
import domain.repository.MarketingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import utils.DateFormats

/**
 * The home page, the store districts and the marketing popup come from HomeApi and are kept in the
 * preferences, where the screens observe them; video links are resolved through VideoApi.
 */
class GeneralRepositoryImp(
    private val homeApi: HomeApi,
    private val videoApi: VideoApi,
    private val appPreferences: AppPreferences
) : MarketingRepository {

    /**
     * The video's id is the last segment of its link. The first progressive file is played, the
     * HLS stream when there is none; null when the link names no video.
     */
    override fun getMarketingContent(key: String): Flow<String?> = flow {
        val videoId = Uri.parse(key).lastPathSegment
        if (videoId.isNullOrEmpty()) {
            emit(null)
            return@flow
        }
        val play = videoApi.getVideoPlay(videoId).play
        emit(play?.progressive?.firstOrNull()?.link ?: play?.hls?.link)
    }.flowOn(Dispatchers.IO)

    override fun getPopup(): Flow<PopupMarketing?> = appPreferences.popupMarketing

    // At start: the districts and the home page are loaded and stored before the app goes on.
    override suspend fun getMarketing() = withContext(Dispatchers.IO) {
        fetchDistricts()
        fetchHome()
    }

    // A redemption changes the member's points and the stock shown on the home page, so the home
    // page is loaded again.
    override suspend fun dismissPopup() = withContext(Dispatchers.IO) {
        fetchHome()
    }

    override val marketingItems: Flow<List<District>>
        get() = appPreferences.districts

    /**
     * Loads the current marketing popup and stores it in place of the last one; null, and the last
     * one removed, when the server has none.
     */
    override suspend fun clearMarketing(): PopupMarketing? = withContext(Dispatchers.IO) {
        val dateTime = DateFormats.currentDateTime()
        val data = homeApi.getPopUpPage(dateTime, CacheKeyHelper.toSHA256("popUpPage$dateTime")).data
            ?: return@withContext null.also { appPreferences.setPopupMarketing(null) }
        val popup = PopupMarketing(
            id = data.id ?: -1L,
            title = data.title.orEmpty(),
            content = data.content.orEmpty(),
            isRedirect = data.isRedirect == 1,
            autoClose = data.autoClose == 1,
            autoCloseTime = data.autoCloseTime ?: 0,
            image = data.image.orEmpty(),
            redirectParams = data.redirectArr?.map {
                PopupParams(
                    key = it.key ?: PopupMarketingRedirectType.NIL,
                    value = it.value,
                    videoId = it.videoId ?: -1L,
                    status = it.status ?: -1
                )
            }.orEmpty()
        )
        appPreferences.setPopupMarketing(popup)
        popup
    }

    private suspend fun fetchDistricts() {
        val dateTime = DateFormats.currentDateTime()
        val data = homeApi.listDistricts(dateTime, CacheKeyHelper.toSHA256("district$dateTime")).data ?: return
        appPreferences.setDistricts(data.districts?.map { District(it.id ?: -1L, it.name.orEmpty()) }.orEmpty())
    }

    // Each part of the home page is stored only when the reply carries it.
    private suspend fun fetchHome() {
        val dateTime = DateFormats.currentDateTime()
        val data = homeApi.getHome(dateTime, CacheKeyHelper.toSHA256("all$dateTime")).data ?: return
        data.latestPromos?.let { promos ->
            appPreferences.setHomeLatestPromos(promos.map {
                LatestPromo(
                    id = it.id ?: -1L,
                    thumbnail = it.thumbnail,
                    redirectType = it.redirectType ?: LastedBannerType.NIL,
                    redirectWebUrl = it.redirectWebUrl.orEmpty()
                )
            })
        }
        data.redeems?.let { redeems ->
            appPreferences.setHomeRedeems(redeems.map {
                RedeemBanner(
                    id = it.id ?: -1L,
                    name = it.name.orEmpty(),
                    partyType = it.partyType ?: PartyType.NIL,
                    thumbnail = it.thumbnail.orEmpty(),
                    stockStatus = it.stockStatus ?: StockStatus.NILL
                )
            })
        }
        data.centerBanner?.let {
            appPreferences.setHomeCenterBanner(CenterBanner(it.image.orEmpty(), it.webUrl.orEmpty()))
        }
        // The version the server asks for; the home page offers the update when the app is older.
        data.mobileVersion?.let {
            appPreferences.setForceUpdateAppVersion(
                AppVersionInfo(
                    needToUpdate = !it.version.isNullOrEmpty(),
                    forceUpdate = it.forceUpdate == 1,
                    updateLink = it.updateLink.orEmpty(),
                    updateMessage = it.updateMessage.orEmpty(),
                    version = it.version.orEmpty()
                )
            )
        }
    }
}
