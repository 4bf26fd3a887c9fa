/*
 * Holds the marketing repository that the store screen reads its categories from.
 */
package com.zenverex.hklungfung.ui.main.fragments.store

import com.ralvarex.common.bases.BaseCommonViewModel
import domain.repository.MarketingRepository

class StoreViewModel(val mIGeneralRepository: MarketingRepository) : BaseCommonViewModel()
