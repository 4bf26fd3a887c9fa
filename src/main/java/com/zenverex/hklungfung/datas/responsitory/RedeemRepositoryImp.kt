/*
 * Fetches redemption data from RedemptionApi, turns the nullable response fields into app models
 * with fixed defaults, and writes the remaining points and stamps back to the current user through
 * AccountRepository. The store-list, redeem-gift and redeem-coupon methods return cold flows, so
 * no request is made until a collector subscribes. The detail lookup and the item-list builder are
 * suspend functions that run on Dispatchers.IO. The paged list is handled by a Pager that is fed
 * by RedeemPagingSourceFactory. AccountRepository is the only state these methods share, and only
 * the gift, coupon and detail calls write to it.
 */
package com.zenverex.hklungfung.datas.responsitory

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.RedemptionApi
import com.zenverex.hklungfung.datas.enums.PartyType
import com.zenverex.hklungfung.datas.enums.RedeemStatus
import com.zenverex.hklungfung.datas.enums.RedeemType
import com.zenverex.hklungfung.datas.enums.StockStatus
import com.zenverex.hklungfung.datas.models.common.Thumbnail
import com.zenverex.hklungfung.datas.models.redeems.Redeem
import app.redeem.item.RedeemBanner
import app.redeem.item.RedeemBasicInfo
import app.redeem.item.RedeemCoupon
import app.redeem.item.RedeemGift
import app.redeem.item.RedeemProductDesc
import app.redeem.item.RedeemTermAndCondition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mappers.toUser
import domain.repository.AccountRepository
import domain.repository.RedeemPagingSourceFactory
import domain.repository.RedeemRepository
import app.request.RedeemCouponRequest
import app.request.RedeemGiftRequest
import app.request.RedemptionListRequest
import app.store3.PickupStore
import app.support.CacheKeyHelper
import utils.DateFormats
import app.dates.FlagConverter

/**
 * Both dependencies are passed in by the caller. The class keeps no mutable fields of its own.
 */
class RedeemRepositoryImp(
    private val mIAccountRepository: AccountRepository,
    private val mIRedemptionAPILink: RedemptionApi
) : RedeemRepository {
    override fun observeRedeem(
        redeemId: Long
    ): Flow<List<PickupStore>> {
        // Emits exactly one list for each collection and then completes.
        return flow {
            val currentDateTime = DateFormats.currentDateTime()
            // The cache key is built from a prefix, the timestamp and the id, and the same
            // timestamp is sent as dt. For example, id 42 hashes the string "store" + timestamp +
            // "42".
            val cacheKey = CacheKeyHelper.toSHA256("store$currentDateTime$redeemId")
            val response = mIRedemptionAPILink.getGiftStore(
                id = redeemId,
                dt = currentDateTime,
                cc = cacheKey
            )
            // A store with a null id becomes -1 and a null name becomes an empty string. A missing
            // data or stores field yields an empty list instead of no emission.
            val pickupStores = response.data?.stores?.map {
                PickupStore(
                    id = it.id ?: -1,
                    name = it.name ?: "",
                )
            } ?: emptyList()
            emit(pickupStores)
        }
    }

    /**
     * Sends the redeem-gift request. On success it saves the user's new balances and then emits a
     * single RedeemGift.
     */
    override fun observeRedeemQuery(params: RedeemGiftRequest): Flow<RedeemGift> {
        return flow {
            val response = mIRedemptionAPILink.redeemGift(params)
            // When data is null the flow completes without emitting anything, and the saved user
            // is left unchanged.
            if (response.data != null) {
                val body = response.data!!
                val name = body.name ?: ""
                val points = body.points ?: 0
                val stamps = body.stamps ?: 0
                val balancePoint = body.remainingPoints ?: 0
                val balanceStamps = body.remainingStamps ?: 0
                val imagePath = body.imagePath ?: ""
                val gift = RedeemGift(
                    name = name,
                    points = points,
                    stamps = stamps,
                    remainingPoints = balancePoint,
                    remainingStamps = balanceStamps,
                    imagePath = imagePath,
                )
                // Copies the current user with the remaining points and stamps and saves that copy
                // before emitting. A collector therefore sees the updated balance already stored
                // when the gift arrives.
                mIAccountRepository.getCurrentUser()
                    .copy(points = balancePoint, stamps = balanceStamps).also {
                        mIAccountRepository.saveUser(it, true)
                    }
                emit(gift)
            }
        }
    }

    /**
     * Builds the ordered rows for the detail screen: banner, basic info, product description (GIFT
     * only) and terms. A GIFT yields four items, while COUPONS or ALL yield three.
     */
    override suspend fun validateRedeem(redeem: Redeem): List<Any> = withContext(Dispatchers.IO) {
        return@withContext ArrayList<Any>().also {
            val partyType = redeem.partyType
            val banner = RedeemBanner(
                id = 1,
                partyType = partyType,
                banners = if (redeem.imageUrls.isNotEmpty()) {
                    // The list position becomes each thumbnail's index, so the URLs [a, b] become
                    // Thumbnail(0, a) and Thumbnail(1, b).
                    redeem.imageUrls.mapIndexed { i, s -> Thumbnail(i, s) }
                } else {
                    // With no URLs, a single Thumbnail holding a one-space string keeps the banner
                    // list non-empty.
                    listOf(Thumbnail(0, " "))
                }
            )
            it.add(banner)

            val redeemBasicInfo = RedeemBasicInfo(
                title = redeem.title,
                desc = if(redeem.type == RedeemType.COUPONS){
                    redeem.productDescription
                }else{
                    redeem.description
                },
                subDesc = redeem.subDescription,
                startDate = redeem.startDate,
                endDate = redeem.endDate,
                isCoupon = redeem.type == RedeemType.COUPONS
            )
            it.add(redeemBasicInfo)

            val productDescription = RedeemProductDesc(desc = redeem.productDescription)
            if (redeem.type == RedeemType.GIFT)
                it.add(productDescription)

            val termAndConditions = RedeemTermAndCondition(desc = redeem.termAndCondition)
            it.add(termAndConditions)
        }
    }

    /**
     * Loads pages of 10 items, with 10 in the first load and no placeholders. Each refresh of the
     * Pager asks the factory for a new source built from the same request.
     */
    override fun getRedeems(params: RedemptionListRequest): Flow<PagingData<Redeem>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                initialLoadSize = 10
            ),
            pagingSourceFactory = RedeemPagingSourceFactory(
                api = mIRedemptionAPILink,
                request = params
            )
        ).flow
    }

    /**
     * Fetches one redeem's details on Dispatchers.IO and uses the "details" prefix for its cache
     * key.
     */
    override suspend fun getRedeem(id: Long): Redeem = withContext(Dispatchers.IO) {
        val currentDateTime = DateFormats.currentDateTime()
        val cacheKey = CacheKeyHelper.toSHA256("details$currentDateTime$id")

        val response = mIRedemptionAPILink.getRedemptionDetails(
            id = id,
            dt = currentDateTime,
            cc = cacheKey
        )

        // An error body is converted to a user and saved before data is read, so the user is
        // updated even when data is also present.
        val errorBody = response.error
        if (errorBody != null) {
            val userModel = errorBody.toUser()
            mIAccountRepository.saveUser(userModel, true)
        }
        val data = response.data
        val redeem = data?.let {
            // Starts from a placeholder Redeem and overwrites every field inside apply. Nulls fall
            // back to -1, empty strings, 0, ALL, NIL or NILL.
            Redeem(
                -1L, "", "", "", 0L, 0L, RedeemType.ALL, "", "", emptyList(), false, PartyType.NIL, false, 0, 0, "",
                -1L, -1L, StockStatus.NILL, RedeemStatus.NILL
            ).apply {
                this.id = it.id ?: -1
                title = it.title ?: ""
                description = it.description ?: ""
                subDescription = it.subDescription ?: ""
                productDescription = it.productDescription ?: ""
                points = it.points ?: 0
                stamps = it.stamps ?: 0
                // A date that toMillis returns null for becomes 0L.
                startDate = DateFormats.toMillis(it.startDate) ?: 0L
                endDate = DateFormats.toMillis(it.endDate) ?: 0L
                type = (it.type ?: RedeemType.ALL)
                partyType = (it.partyType ?: PartyType.NIL)
                // A thumbnail with a null url becomes an empty string rather than being dropped,
                // so the list size matches the response.
                imageUrls = it.thumbnails?.map { it.url ?: "" } ?: emptyList()
                termAndCondition = it.termAndCondition ?: ""
                // FlagConverter turns the response flags into booleans.
                isRedeemable = FlagConverter.toBoolean(it.redeemable)
                isPickupRequired = FlagConverter.toBoolean(it.pickupRequired)
                stockStatus = (it.stockStatus ?: StockStatus.NILL)
                status = (it.redeemStatus ?: RedeemStatus.NILL)
            }
        }
        // When the response has no data, this throws NullPointerException instead of returning.
        redeem!!
    }

    /**
     * Works like observeRedeemQuery, but it calls redeemCoupon and emits a RedeemCoupon.
     */
    override fun observeRedeemStatus(params: RedeemCouponRequest): Flow<RedeemCoupon> {
        return flow {
            val response = mIRedemptionAPILink.redeemCoupon(params)

            if (response.data != null) {
                val body = response.data!!
                val name = body.name ?: ""
                val points = body.points ?: 0
                val stamps = body.stamps ?: 0
                val balancePoint = body.remainingPoints ?: 0
                val balanceStamps = body.remainingStamps ?: 0
                val imagePath = body.imagePath ?: ""
                val gift = RedeemCoupon(
                    name = name,
                    points = points,
                    stamps = stamps,
                    remainingPoints = balancePoint,
                    remainingStamps = balanceStamps,
                    imagePath = imagePath,
                )
                // The balances are saved before the emit here as well, and nothing is saved or
                // emitted when data is null.
                mIAccountRepository.getCurrentUser()
                    .copy(points = balancePoint, stamps = balanceStamps).also {
                        mIAccountRepository.saveUser(it, true)
                    }
                emit(gift)
            }
        }
    }
}
