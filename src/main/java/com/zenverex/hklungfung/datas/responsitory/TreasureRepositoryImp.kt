/*
 * Maps treasure API responses into domain models, each returned as a cold Flow whose work runs on
 * Dispatchers.IO. The three read methods share one path: read the current date-time from
 * DateFormats, hash a fixed prefix plus that value (and the id for details) into a cache key, call
 * the API, build the model and emit it once. When a response carries no data, the flow completes
 * without emitting and without an error, so collectors must treat no emission as no result.
 * Missing fields become -1, 0, 0L, empty strings or default enum values instead of nulls.
 */
package com.zenverex.hklungfung.datas.responsitory

import api.TreasureApi
import com.zenverex.hklungfung.datas.enums.PartyType
import com.zenverex.hklungfung.datas.enums.RedeemType
import com.zenverex.hklungfung.datas.enums.TreasureStatus
import com.zenverex.hklungfung.datas.models.common.Thumbnail
import com.zenverex.hklungfung.datas.models.treasure.MyStamp
import com.zenverex.hklungfung.datas.models.treasure.MyTreasure
import com.zenverex.hklungfung.datas.models.treasure.StaffCodeInfo
import com.zenverex.hklungfung.datas.models.treasure.TreasureDetail
import com.zenverex.hklungfung.datas.models.treasure.TreasureListing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import domain.repository.TreasureRepository
import app.request.ScanStaffCodeRequest
import app.support.CacheKeyHelper
import utils.DateFormats

/**
 * Holds no state beyond the API client, so each collection of any returned flow makes a fresh
 * request.
 */
class TreasureRepositoryImp(private val mITreasureAPILink: TreasureApi) : TreasureRepository {

    override fun getMyStamps(): Flow<MyStamp> {
        return flow {
            val cDate = DateFormats.currentDateTime()
            // The key is derived from the same cDate sent in the request, so the key changes
            // whenever the formatted time changes.
            val cacheKey = CacheKeyHelper.toSHA256("stamps$cDate")
            // Returning from the flow builder ends the flow empty, so nothing below runs for null
            // data.
            val response = mITreasureAPILink.getStamps(cDate, cacheKey).data ?: return@flow
            val myStamp = MyStamp(
                totalPoints = response?.totalPoints ?: 0,
                expiryDate = DateFormats.toMillis(response?.expiredDate) ?: 0L,
                totalStamps = response?.totalStamps ?: 0
            )
            emit(myStamp)
        }.flowOn(Dispatchers.IO)
    }

    override fun getTreasureDetail(id: Long): Flow<TreasureDetail> {
        return flow {
            val cDate = DateFormats.currentDateTime()
            val cacheKey = CacheKeyHelper.toSHA256("details$cDate$id")
            val response = mITreasureAPILink.getTreasureDetails(id, cDate, cacheKey).data ?: return@flow
            // Missing id and stamps become -1 rather than 0, which keeps an absent value apart
            // from a real zero count.
            val treasureDetail = TreasureDetail(
                id = response?.id ?: -1,
                stamps = response?.stamps ?: -1,
                title = response?.title.orEmpty(),
                subtitle = response?.subtitle.orEmpty(),
                startDate = DateFormats.toMillis(response?.startDate) ?: 0L,
                endDate = DateFormats.toMillis(response?.endDate) ?: 0L,
                thumbnails = response?.thumbnails?.mapIndexed { index, thumbnail ->
                    Thumbnail(
                        id = index,
                        url = thumbnail.url.orEmpty()
                    )
                }.orEmpty(),
                description = response?.description.orEmpty(),
                status = response?.status ?: TreasureStatus.UNKNOWN
            )
            // name, redeemType and partyType are assigned after construction because they are not
            // constructor parameters of TreasureDetail.
            treasureDetail.name = response?.name.orEmpty()
            treasureDetail.redeemType = response?.redeemType ?: RedeemType.ALL
            treasureDetail.partyType = response?.partyType ?: PartyType.NIL
            emit(treasureDetail)
        }.flowOn(Dispatchers.IO)
    }

    override fun getMyTreasure(): Flow<MyTreasure> = flow {
        val cDate = DateFormats.currentDateTime()
        val cacheKey = CacheKeyHelper.toSHA256("list$cDate")
        val response = mITreasureAPILink.listTreasures(cDate, cacheKey).data ?: return@flow
        // A missing treasures list becomes an empty list, and each item falls back to -1L id and
        // UNKNOWN status independently.
        val myTreasures = MyTreasure(
            treasures = response?.treasures?.map { myTreasures ->
                TreasureListing(
                    id = myTreasures.id ?: -1L,
                    expiryDate = DateFormats.toMillis(myTreasures.expiryDate) ?: 0L,
                    status = myTreasures.status ?: TreasureStatus.UNKNOWN,
                    title = myTreasures.title.orEmpty()
                ).apply {
                    name = myTreasures.name.orEmpty()
                    redeemType = myTreasures.redeemType ?: RedeemType.ALL
                    partyType = myTreasures.partyType ?: PartyType.NIL
                }
            }.orEmpty(),
            totalStamps = response?.totalStamps ?: 0,
            stampsExpiryDate = DateFormats.toMillis(response?.expiredDate) ?: 0L
        )
        emit(myTreasures)
    }.flowOn(Dispatchers.IO)

    override fun getStaffCodeInfo(params: ScanStaffCodeRequest): Flow<StaffCodeInfo> = flow {
        // Runs before the request is sent, so anything it updates on params goes out with the
        // call; it runs again on every collection.
        params.refreshPasscode()
        // Only COUPONS uses the coupon endpoint; every other redeem type, ALL included, goes to
        // the gift endpoint.
        val responseDto =
            if (params.redeemType != RedeemType.COUPONS) mITreasureAPILink.useTreasureGift(params) else
                mITreasureAPILink.useTreasureCoupon(params)

        val response = responseDto.data ?: return@flow
        // Missing timestamps become 0L, so a validUntil of 0 means the server gave no expiry, not
        // an expired code.
        val staffCodeInfo = StaffCodeInfo(
            redeemType = response?.redeemType ?: RedeemType.ALL,
            name = response?.name.orEmpty(),
            dateTime = DateFormats.toMillis(response?.dateTime) ?: 0L,
            validUntil = DateFormats.toMillis(response?.validUntil) ?: 0L,
            passcode = response?.passcode.orEmpty(),
            clientCode = response?.clientCode.orEmpty()
        )
        emit(staffCodeInfo)
    }.flowOn(Dispatchers.IO)

}
