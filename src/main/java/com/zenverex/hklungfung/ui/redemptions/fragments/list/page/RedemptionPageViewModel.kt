/*
 * Turns the fragment arguments into a redeem request for one tab and publishes it through
 * RedeemState.
 */
package com.zenverex.hklungfung.ui.redemptions.fragments.list.page

import android.os.Bundle
import com.ralvarex.common.bases.BaseCommonViewModel
import com.zenverex.hklungfung.datas.enums.RedeemType
import redemptions.RedeemState
import domain.repository.RedeemRepository

class RedemptionPageViewModel(
    args: Bundle,
    val mIRedeemRepository: RedeemRepository,
) : BaseCommonViewModel() {

    val redeemState = RedeemState()

    init {
        // A missing key yields 0; once the typed request is stored in state, the fragment's
        // collector refreshes the adapter.
        val type = RedeemType.fromValue(args.getInt("RedemptionPageFragment#tabTypeExtra", 0))
        launch {
            redeemState.request.apply {
                setType(type)
            }.also { redeemState.state.value = it }
        }
    }
}
