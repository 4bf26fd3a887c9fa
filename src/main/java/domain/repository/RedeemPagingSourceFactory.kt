package domain.repository

import androidx.paging.PagingSource
import api.RedemptionApi
import app.request.RedemptionListRequest
import com.zenverex.hklungfung.datas.models.redeems.Redeem
import com.zenverex.hklungfung.paging_source.RedemptionPagingSource

/**
 * Gives the Pager a new RedemptionPagingSource on every refresh, all sharing one request.
 */
class RedeemPagingSourceFactory(
    private val api: RedemptionApi,
    private val request: RedemptionListRequest
) : () -> PagingSource<Int, Redeem> {
    override fun invoke(): PagingSource<Int, Redeem> = RedemptionPagingSource(api, request)
}
