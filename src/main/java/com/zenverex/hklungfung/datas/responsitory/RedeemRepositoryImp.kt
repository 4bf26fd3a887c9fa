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
import util.DateFormats
import util.FlagConverter

class RedeemRepositoryImp(
    private val mIAccountRepository: AccountRepository,
    private val mIRedemptionAPILink: RedemptionApi
) : RedeemRepository {
    override fun fetchPickupStore(
        redeemId: Long
    ): Flow<List<PickupStore>> {
        return flow {
            val currentDateTime = DateFormats.currentDateTime()
            // The key embeds the same timestamp sent as transactionDateTime, so every call gets a
            // distinct key that matches its request time.
            val cacheKey = CacheKeyHelper.getCacheKey("store$currentDateTime$redeemId")
            val response = mIRedemptionAPILink.getGiftStore(
                id = redeemId,
                transactionDateTime = currentDateTime,
                cacheKey = cacheKey
            )
            val pickupStores = response.body?.stores?.map {
                PickupStore(
                    branchId = it.id ?: -1,
                    group = it.name ?: "",
                )
            } ?: emptyList()
            emit(pickupStores)
        }
    }

    override fun redeemGift(params: RedeemGiftRequest): Flow<RedeemGift> {
        return flow {
            val response = mIRedemptionAPILink.redeemGift(params)
            // With no body the flow completes without emitting, so collectors receive nothing
            // rather than an error.
            if (response.body != null) {
                val body = response.body!!
                val name = body.name ?: ""
                val points = body.points ?: 0
                val stamps = body.stamps ?: 0
                val balancePoint = body.remainingPoints ?: 0
                val balanceStamps = body.remainingStamps ?: 0
                val imagePath = body.imagePath ?: ""
                val gift = RedeemGift(
                    giftName = name,
                    points = points,
                    stamps = stamps,
                    balancePoint = balancePoint,
                    balanceStamps = balanceStamps,
                    imagePath = imagePath,
                )
                // The stored user's points and stamps are overwritten with the server's remaining
                // balance before the gift is emitted, so collectors already see the updated user.
                mIAccountRepository.getCurrentUser()
                    .copy(points = balancePoint, stamps = balanceStamps).also {
                        mIAccountRepository.saveUser(it, true)
                    }
                emit(gift)
            }
        }
    }

    override suspend fun buildRedeemDetailComponents(redeem: Redeem): List<Any> = withContext(Dispatchers.IO) {
        // The order is fixed: banner, basic info, product description (gifts only), then terms and
        // conditions.
        return@withContext ArrayList<Any>().also {
            val partyType = redeem.partyType
            val banner = RedeemBanner(
                partyType = partyType,
                thumbnails = if (redeem.imageUrls.isNotEmpty()) {
                    redeem.imageUrls.mapIndexed { i, s -> Thumbnail(i, s) }
                } else {
                    // An empty image list still yields one placeholder thumbnail at index 0, so
                    // the banner always has an item.
                    listOf(Thumbnail(0, " "))
                },
                1
            )
            it.add(banner)

            val redeemBasicInfo = RedeemBasicInfo(
                title = redeem.title,
                description = if(redeem.type == RedeemType.COUPONS){
                    redeem.productDescription
                }else{
                    redeem.description
                },
                subDescription = redeem.subDescription,
                startDate = redeem.startDate,
                endDate = redeem.endDate,
                isRedeemable = redeem.type == RedeemType.COUPONS,
                1
            )
            it.add(redeemBasicInfo)

            val productDescription = RedeemProductDesc(description = redeem.productDescription, 1)
            if (redeem.type == RedeemType.GIFT)
                it.add(productDescription)

            val termAndConditions = RedeemTermAndCondition(redeem.termAndCondition)
            it.add(termAndConditions)
        }
    }

    override fun getRedeems(params: RedemptionListRequest): Flow<PagingData<Redeem>> {
        // The first load is 10 items, the same as later pages, instead of the library's default of
        // three pages.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                initialLoadSize = 10
            ),
            pagingSourceFactory = RedeemPagingSourceFactory(
                repository = this,
                request = params
            )
        ).flow
    }

    override suspend fun fetchRedemption(id: Long): Redeem = withContext(Dispatchers.IO) {
        val currentDateTime = DateFormats.currentDateTime()
        // The key embeds the same timestamp sent as transactionDateTime, so every call gets a
        // distinct key that matches its request time.
        val cacheKey = CacheKeyHelper.getCacheKey("details$currentDateTime$id")

        val response = mIRedemptionAPILink.getRedemptionDetails(
            id = id,
            transactionDateTime = currentDateTime,
            cacheKey = cacheKey
        )

        val errorBody = response.error
        // An error payload is still mapped to a user and saved before the data is read, so a
        // response carrying both updates the stored user and still returns the redemption.
        if (errorBody != null) {
            val userModel = errorBody.toUser()
            mIAccountRepository.saveUser(userModel, true)
        }
        val data = response.data
        val redeem = data?.let {
            // Starts from placeholder values so any field missing from the response keeps -1, an
            // empty string, 0 or the NIL/NILL enum.
            Redeem(
                -1L, "", "", "", 0L, 0L, RedeemType.ALL, "", "", emptyList(), false, PartyType.NIL, false, 0, 0, "",
                -1L, -1L, StockStatus.NILL, RedeemStatus.NILL
            ).apply {
                id = it.id ?: -1
                title = it.title ?: ""
                description = it.description ?: ""
                subDescription = it.subDescription ?: ""
                productDescription = it.productDescription ?: ""
                points = it.points ?: 0
                stamps = it.stamps ?: 0
                // Missing or unparseable dates become 0L.
                startDate = DateFormats.toMillis(it.startDate) ?: 0L
                endDate = DateFormats.toMillis(it.endDate) ?: 0L
                type = (it.type ?: RedeemType.ALL)
                partyType = (it.partyType ?: PartyType.NIL)
                // Null URLs become empty strings, so the list keeps one entry per thumbnail.
                imageUrls = it.thumbnails?.map { it.url ?: "" } ?: emptyList()
                termAndCondition = it.termAndCondition ?: ""
                isRedeemable = FlagConverter.toBoolean(it.redeemable)
                isPickupRequired = FlagConverter.toBoolean(it.pickupRequired)
                stockStatus = (it.stockStatus ?: StockStatus.NILL)
                status = (it.redeemStatus ?: RedeemStatus.NILL)
            }
        }
        // Throws NullPointerException when the response has no data, so callers never get a null
        // Redeem and must handle the exception.
        redeem!!
    }

    override fun redeemCoupon(params: RedeemCouponRequest): Flow<RedeemCoupon> {
        return flow {
            val response = mIRedemptionAPILink.redeemCoupon(params)

            if (response.body != null) {
                val body = response.body!!
                val name = body.couponName ?: ""
                val points = body.points ?: 0
                val stamps = body.stamps ?: 0
                val balancePoint = body.remainingPoints ?: 0
                val balanceStamps = body.remainingStamps ?: 0
                val imagePath = body.imagePath ?: ""
                val gift = RedeemCoupon(
                    couponName = name,
                    points = points,
                    stamps = stamps,
                    balancePoint = balancePoint,
                    balanceStamps = balanceStamps,
                    imagePath = imagePath,
                )
                // The stored balance is replaced with the server's remaining values before
                // emitting, matching redeemGift.
                mIAccountRepository.getCurrentUser()
                    .copy(points = balancePoint, stamps = balanceStamps).also {
                        mIAccountRepository.saveUser(it, true)
                    }
                emit(gift)
            }
        }
    }
}
