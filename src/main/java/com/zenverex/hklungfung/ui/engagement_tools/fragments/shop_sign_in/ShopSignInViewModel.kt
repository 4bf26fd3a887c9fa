package com.zenverex.hklungfung.ui.engagement_tools.fragments.shop_sign_in

import com.ralvarex.common.bases.BaseCommonViewModel
import domain.repository.EngagementRepository
import engagement.EngagementState
import kotlinx.coroutines.flow.Flow

class ShopSignInViewModel(val mIEngagementRepository: EngagementRepository) : BaseCommonViewModel() {

    /**
     * The shop sign-in progress stored by the last check-in (null before any); a new scan's
     * check-in emits again.
     */
    val engagementState: Flow<EngagementState?> = mIEngagementRepository.getEngagementStatus().handleErrors()
}
