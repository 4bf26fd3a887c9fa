package com.zenverex.hklungfung.ui.engagement_tools.fragments.deals

import com.ralvarex.common.bases.BaseCommonViewModel
import domain.repository.EngagementRepository

/**
 * The deals screen collects repository.getDeals() itself, through handleErrors.
 */
class DealsViewModel(val repository: EngagementRepository) : BaseCommonViewModel()
