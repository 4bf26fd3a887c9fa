/*
 * Loads one page of redemptions by writing the page values into a RedemptionListRequest supplied
 * by the caller, signing it and sending it through RedemptionApi, then turning each returned item
 * into a Redeem. The same request object is changed on every load, so between calls it holds the
 * latest page and perPage.
 */
package com.zenverex.hklungfung.paging_source

import com.zenverex.hklungfung.base.BasePagingSource
import com.zenverex.hklungfung.datas.enums.PartyType
import com.zenverex.hklungfung.datas.enums.RedeemStatus
import com.zenverex.hklungfung.datas.enums.RedeemType
import com.zenverex.hklungfung.datas.enums.StockStatus
import com.zenverex.hklungfung.datas.models.redeems.Redeem
import api.RedemptionApi
import app.request.RedemptionListRequest

class RedemptionPagingSource(private val mService: RedemptionApi, private val mRequest: RedemptionListRequest) : BasePagingSource<Redeem>() {
    override suspend fun getPagingData(page: Int, perPage: Int): List<Redeem> {
        // sign() runs only after both page fields are set, so anything it derives from the request
        // sees this page's values.
        mRequest.setPerPage(perPage)
        mRequest.setPage(page)
        mRequest.sign()
        val receipt = mService.listRedemptions(request = mRequest)
        return receipt.data?.items?.map {
            // Each Redeem starts as a fully defaulted instance. Only id, title, the two costs,
            // redeemType, partyType, description, stockStatus and redeemStatus are then copied
            // from the item, so imgUrl, the times, the coordinates and the other fields keep these
            // defaults.
            val redeem = Redeem(
                id = -1L,
                title = "",
                imgUrl = "",
                countryCode = "",
                startTime = 0L,
                endTime = 0L,
                redeemType = RedeemType.ALL,
                description = "",
                termAndCondition = "",
                procedures = emptyList(),
                hasExpiryDate = false,
                partyType = PartyType.NIL,
                isActive = false,
                pointCost = 0,
                stampCost = 0,
                address = "",
                latitude = -1L,
                longitude = -1L,
                stockStatus = StockStatus.NILL,
                redeemStatus = RedeemStatus.NILL
            )
            // Each null field falls back to the same default the placeholder used, so a null
            // pointCost stays 0 and a null id stays -1.
            redeem.id = it.id ?: -1L
            redeem.title = it.title ?: ""
            redeem.pointCost = it.pointCost ?: 0
            redeem.stampCost = it.stampCost ?: 0
            redeem.redeemType = it.redeemType ?: RedeemType.ALL
            redeem.partyType = it.partyType ?: PartyType.NIL
            redeem.description = it.description ?: ""
            redeem.stockStatus = it.stockStatus ?: StockStatus.NILL
            redeem.redeemStatus = it.redeemStatus ?: RedeemStatus.NILL
            redeem
        } ?: emptyList()
    }
}
