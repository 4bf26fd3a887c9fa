/*
 * Turns EngagementApi responses into the app's engagement models and keeps a check-in state in
 * AppPreferences. Each remote call takes the current date-time string and also sends
 * CacheKeyHelper.toSHA256 of an operation prefix plus that same date, and sometimes an id or code.
 * Flow methods make their request on the IO dispatcher only when collected, while suspend methods
 * switch to IO themselves. redeemCode and claimCylaTia read the stored EngagementState once and
 * write a new one back, and getEngagementStatus returns that stored flow. refreshEngagement stores
 * the timestamp that getBannerText later formats and sends.
 */
package com.zenverex.hklungfung.datas.responsitory

import api.EngagementApi
import app.mappers.toQuestionnaire
import com.zenverex.hklungfung.datas.enums.WatchStatus
import com.zenverex.hklungfung.datas.models.earn_point.EarnStamp
import com.zenverex.hklungfung.datas.models.engagement.CylaTia
import com.zenverex.hklungfung.datas.models.engagement.Deal
import com.zenverex.hklungfung.datas.models.engagement.EDaily
import com.zenverex.hklungfung.datas.models.engagement.EVideo
import com.zenverex.hklungfung.network.requests.register.QuestionnaireRequest
import domain.repository.EngagementRepository
import adapter.ListItem
import utils.DateFormats
import app.dates.FlagConverter
import engagement.EngagementState
import hk.lungfung.crm.R
import app.support.CacheKeyHelper
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class EngagementRepositoryImp(
    private val api: EngagementApi,
    private val prefs: AppPreferences
) : EngagementRepository {

    override fun getBannerText(): Flow<String> = flow {
        // The last lucky draw time kept in preferences is sent along with today's date
        val lastDate = DateFormats.format(Date(prefs.latestAccessApp))
        val date = DateFormats.currentDateTime()
        // The hash input joins the prefix, then date, then lastDate, so it uses the same two
        // strings that are sent as parameters.
        val resp = api.getLuckyDrawImage(lastDate, date, CacheKeyHelper.toSHA256("image$date$lastDate"))
        // If data is null the flow completes without emitting; a null gifUrl is emitted as an
        // empty string.
        resp.data?.let { emit(it.gifUrl ?: "") }
    }.flowOn(Dispatchers.IO)

    override fun getStampProgress(videoId: Long): Flow<Pair<Int, Int>> = flow {
        val date = DateFormats.currentDateTime()
        // The stamps earned, then the member's points; a missing count is reported as 0.
        val resp = api.submitVideo(videoId, date, CacheKeyHelper.toSHA256("submit$date$videoId"))
        resp.data?.let { emit(Pair(it.earnStamps ?: 0, it.totalPoints ?: 0)) }
    }.flowOn(Dispatchers.IO)

    override suspend fun redeemCode(code: String) = withContext(Dispatchers.IO) {
        val date = DateFormats.currentDateTime()
        val resp = api.storeCheckIn(code, date, CacheKeyHelper.toSHA256("storeCheckIn$date$code"))
        // first() reads the stored state once, so currentClaimDay is the only field kept from it;
        // the other fields come from the response or are fixed.
        val current = prefs.shopSignInInfo.first()
        prefs.setShopSignInInfo(
            EngagementState(
                maxCheckIn = resp.data?.maxCheckIn ?: 0,
                isSignedIn = true,
                isRedeemed = true,
                currentClaimDay = current?.currentClaimDay ?: 0,
                totalStamps = resp.data?.totalCheckIn ?: 0
            )
        )
    }

    override suspend fun getDailyReward(): Pair<Int, String> = withContext(Dispatchers.IO) {
        val date = DateFormats.currentDateTime()
        val resp = api.startLuckyDraw(date, CacheKeyHelper.toSHA256("start$date"))
        val data = resp.data!!
        // Missing fields become 0 and an empty string rather than null.
        Pair(data.remainingTimes ?: 0, data.url ?: "")
    }

    override fun getStampLabels(): Flow<Pair<String, String>> = flow {
        val date = DateFormats.currentDateTime()
        val data = api.getActiveLuckyDraw(date, CacheKeyHelper.toSHA256("currentActive$date")).data
        // With no data the flow emits nothing, so collectors get no labels rather than empty ones.
        if (data != null) {
            emit(Pair(data.title ?: "", data.image ?: ""))
        }
    }.flowOn(Dispatchers.IO)

    override suspend fun refreshEngagement() = withContext(Dispatchers.IO) {
        // Stores epoch milliseconds, which getBannerText formats as its lastDate.
        prefs.setLatestAccessApp(Date().time)
    }

    /**
     * This is the same stored flow that redeemCode and claimCylaTia write, so collectors see their
     * updates.
     */
    override fun getEngagementStatus(): Flow<EngagementState?> = prefs.shopSignInInfo

    override suspend fun claimCylaTia() = withContext(Dispatchers.IO) {
        // If nothing is stored yet, the method returns without writing anything.
        val current = prefs.shopSignInInfo.first() ?: return@withContext
        // Every field is copied unchanged except isRedeemed, which is cleared to false.
        prefs.setShopSignInInfo(
            EngagementState(
                maxCheckIn = current.maxCheckIn,
                isSignedIn = current.isSignedIn,
                isRedeemed = false,
                currentClaimDay = current.currentClaimDay,
                totalStamps = current.totalStamps
            )
        )
    }

    override fun getCylaTia(): Flow<CylaTia> = flow {
        val date = DateFormats.currentDateTime()
        val resp = api.cylaTiaIn(date, CacheKeyHelper.toSHA256("cylaTiaIn$date"))
        val data = resp.data
        // Counts default to 0, so a CylaTia is emitted even without data, but earnStamps and days
        // are only set when data is present.
        val totalCheckIn = data?.totalCheckIn ?: 0
        val maxCheckIn = data?.maxCheckIn ?: 0
        val daily = CylaTia(
            totalCheckIn = totalCheckIn,
            maxCheckIn = maxCheckIn
        )
        data?.let {
            daily.earnStamps = it.earnStamp ?: 0
            val picks = ArrayList<EDaily>()
            // With maxCheckIn 7 and totalCheckIn 3, days 1–3 are picked and none has the prize.
            // With totalCheckIn 7, all days are picked and only day 7 has the prize. A maxCheckIn
            // of 0 gives an empty range and an empty days list.
            for (day in 1..maxCheckIn) {
                val picked = day <= totalCheckIn
                // Every day from the last one on counts as done once all check-ins are collected
                val receivedPrize = totalCheckIn >= maxCheckIn && day >= maxCheckIn

                // Both drawable ids are passed for every day; the picked and prize flags are the
                // only values that differ between entries.
                picks.add(
                    EDaily(
                        day,
                        day.toString(),
                        picked,
                        R.drawable.ic_daily_stamp_received,
                        R.drawable.ic_daily_stamp_done_pink,
                        receivedPrize
                    )
                )
            }
            daily.days = picks
        }
        emit(daily)
    }.flowOn(Dispatchers.IO)

    // ----- Videos -----
    override fun getEngagementItems(): Flow<List<ListItem>> = flow {
        val date = DateFormats.currentDateTime()
        val resp = api.listVideos(date, CacheKeyHelper.toSHA256("list$date"))
        // A missing id becomes -1L and a missing watchStatus becomes WatchStatus.NIL. duration is
        // taken from endDate and progress from earnStamps. Null data or items gives an empty list,
        // which is still emitted.
        val items = resp.data?.items?.map { v ->
            EVideo(
                id = v.id ?: -1L,
                title = v.title ?: "",
                duration = FlagConverter.toMillis(v.endDate),
                url = v.videoPath ?: "",
                thumbnail = v.image ?: "",
                progress = v.earnStamps ?: 0,
                watchStatus = v.watchStatus ?: WatchStatus.NIL
            )
        } ?: emptyList()
        emit(items)
    }.flowOn(Dispatchers.IO)

    override fun getHistoryItems(): Flow<List<Any>> = flow {
        val date = DateFormats.currentDateTime()
        // The hash prefix "list" is the same one that listVideos and listSales use.
        val resp = api.listQuestionnaires(date, CacheKeyHelper.toSHA256("list$date"))
        val items = resp.data?.questionnaires?.map {
            it.toQuestionnaire()
        } ?: emptyList()
        emit(items)
    }.flowOn(Dispatchers.IO)

    // ----- Sales -----
    override fun getDeals(): Flow<List<Deal>> = flow {
        val date = DateFormats.currentDateTime()
        val resp = api.listSales(date, CacheKeyHelper.toSHA256("list$date"))
        // productName is taken from sku and storeName from barcode; missing ids become -1L and
        // missing text becomes an empty string.
        val items = resp.data?.deals?.map { d ->
            Deal(
                dealId = d.saleId ?: -1L,
                title = d.title ?: "",
                startDate = FlagConverter.toMillis(d.startDate),
                endDate = FlagConverter.toMillis(d.endDate),
                image = d.image ?: "",
                productId = d.productId ?: -1L,
                productName = d.sku ?: "",
                storeName = d.barcode ?: ""
            )
        } ?: emptyList()
        emit(items)
    }.flowOn(Dispatchers.IO)

    // ----- Questionnaire -----
    override suspend fun submitQuestionnaire(request: QuestionnaireRequest): EarnStamp? =
        withContext(Dispatchers.IO) {
            // This request carries no date or hash, only the caller's request object.
            val resp = api.submitQuestionnaire(request)
            // Missing data returns null instead of an EarnStamp with zero counts; missing counts
            // inside data become 0.
            val data = resp.data ?: return@withContext null
            EarnStamp(data.addedStamp ?: 0, data.totalStamp ?: 0)
        }
}
