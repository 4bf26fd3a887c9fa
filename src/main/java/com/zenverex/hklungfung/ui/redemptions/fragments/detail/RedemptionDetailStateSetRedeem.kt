/*
 * Publishes the given redeem, or null, to the detail state's redeem flow.
 */
package com.zenverex.hklungfung.ui.redemptions.fragments.detail

import com.zenverex.hklungfung.datas.models.redeems.Redeem
import redemptiondetail.RedemptionDetailState

suspend fun RedemptionDetailState.setRedeem(redeem: Redeem?) {
    redeemFlow.value = redeem;
}
