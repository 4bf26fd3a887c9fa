/*
 * Builds Record values from RecordApi: the detail call maps the response into a Record, then fills
 * its invoice number, line items and a summary info object, while a Pager streams Record pages of
 * ten through RecordPagingSource. The detail path runs on Dispatchers.IO and returns null when the
 * response has no data. Items and info are chosen independently: items by which list is filled and
 * which record-type check passes, info by the grand total first and then by the points and stamps
 * used.
 */
package com.zenverex.hklungfung.datas.responsitory

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.RecordApi
import com.zenverex.hklungfung.paging_source.RecordPagingSource
import com.zenverex.hklungfung.datas.models.record.CouponItem
import com.zenverex.hklungfung.datas.models.record.GiftItem
import com.zenverex.hklungfung.datas.models.record.PurchaseInfo
import com.zenverex.hklungfung.datas.models.record.PurchaseItem
import com.zenverex.hklungfung.datas.models.record.Record
import com.zenverex.hklungfung.datas.models.record.RecordInfo
import com.zenverex.hklungfung.datas.models.record.RewardPointInfo
import com.zenverex.hklungfung.datas.models.record.StampsInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import app.mappers.toRecord
import domain.repository.RecordRepository
import app.response.RecordResponse
import app.support.CacheKeyHelper
import utils.DateFormats

class RecordRepositoryImp(private val recordLink: RecordApi): RecordRepository {
    override suspend fun getRecord(recordId: Long, recordType: Int): Record? {
        return withContext(Dispatchers.IO) {
            //Get record details from api call
            val currentDateTime = DateFormats.currentDateTime()
            // cc is the toSHA256 of "details", the timestamp and the record id; recordType is sent
            // but is not part of that key.
            val response = recordLink.getRecordDetails(
                recordId = recordId,
                recordType = recordType,
                dt = currentDateTime,
                cc = CacheKeyHelper.toSHA256("details$currentDateTime$recordId")
            )
            //Get record detail
            val record: RecordResponse? = response.data
            record?.let {
                //Map partial record
                val mapped: Record = it.toRecord().apply {
                    //Invoice
                    this.invoiceNo = it.invoiceNo ?: ""
                    //Record Items
                    val items = when {
                        //Check if there is products
                        !it.productList.isNullOrEmpty() && it.isPurchase() ->
                            it.productList.mapIndexed { index, p ->
                                PurchaseItem(
                                    id = index.toLong(),
                                    name = p.name ?: "",
                                    amount = p.amount?.toDouble() ?: 0.0,
                                    quantity = p.quantity ?: 0
                                )
                            }
                        //Check if there is Gift Redeemed
                        !it.giftList.isNullOrEmpty() && it.isGiftRedemption() ->
                            it.giftList.mapIndexed { index, gift ->
                                GiftItem(
                                    stamp = gift.stampsUse ?: 0,
                                    id = index.toLong(),
                                    name = gift.giftName ?: "",
                                    point = gift.pointsUse ?: 0
                                )
                            }
                        //Check if there is Coupons Redeemed
                        !it.couponList.isNullOrEmpty() && it.isCouponRedemption() ->
                            it.couponList.mapIndexed { index, coupon ->
                                CouponItem(
                                    stamp = coupon.stamp ?: 0,
                                    id = index.toLong(),
                                    name = coupon.name ?: "",
                                    point = coupon.point ?: 0
                                )
                            }
                        else -> emptyList()
                    }

                    this.items = items

                    //Load for detail info
                    val info: RecordInfo? = when {
                        //Transaction record
                        (it.grandTotal ?: 0.0) > 0.0 -> {
                            PurchaseInfo(
                                total = it.grandTotal ?: 0.0,
                                paymentMethod = it.paymentMethod ?: "",
                                store = it.store ?: "",
                                earnedPoint = it.pointEarned ?: 0,
                                usedCoupon = it.couponUsed ?: ""
                            )
                        }
                        //Check for redemption
                        it.isRedemption() -> {
                            // Points take priority over stamps: a redemption using 50 points and 3
                            // stamps yields RewardPointInfo with pointUsed 50, and stamps count
                            // only when no points were used. A redemption with neither total
                            // positive gets null info.
                            when {
                                //redeemed points
                                ((it.pointsTotalUsed ?: 0) > 0) -> {
                                    RewardPointInfo(
                                        pointUsed = it.pointsTotalUsed ?: 0,
                                        couponUsed = it.couponUsed ?: ""
                                    )
                                }
                                //Redeemed stamps
                                ((it.stampsTotalUsed ?: 0) > 0) -> {
                                    StampsInfo(
                                        stampUsed = it.stampsTotalUsed ?: 0
                                    )
                                }
                                else -> null
                            }
                        }
                        else -> null
                    }

                    this.info = info
                }
                //Return record
                mapped

            }
        }
    }

    /**
     * Each refresh builds a new RecordPagingSource; unlike getRecord, no dispatcher is set here.
     */
    override fun getRecords(): Flow<PagingData<Record>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                initialLoadSize = 10,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { RecordPagingSource(service = recordLink)}
        ).flow
    }
}
