/*
 * Declares redemption access: a paged list per RedemptionListRequest, a nullable lookup by id, and
 * validateRedeem returning a nullable list.
 */
package domain.repository

import androidx.paging.PagingData
import app.request.RedeemCouponRequest
import app.request.RedeemGiftRequest
import app.request.RedemptionListRequest
import com.zenverex.hklungfung.datas.models.redeems.Redeem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.Flow as o_2

interface RedeemRepository {
    fun getRedeems(request: RedemptionListRequest): Flow<PagingData<Redeem>>
    suspend fun getRedeem(redeemId: Long): Redeem?
    fun observeRedeem(redeemId: Long): o_2<*>?
    fun observeRedeemQuery(request: RedeemGiftRequest): o_2<*>?
    suspend fun validateRedeem(userRedeem: Redeem): List<Any>?
    fun observeRedeemStatus(request: RedeemCouponRequest): o_2<*>?
}
