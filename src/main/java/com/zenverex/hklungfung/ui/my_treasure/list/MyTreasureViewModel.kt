package com.zenverex.hklungfung.ui.my_treasure.list

import com.ralvarex.common.bases.BaseCommonViewModel
import com.zenverex.hklungfung.datas.models.treasure.MyTreasure
import domain.repository.TreasureRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MyTreasureViewModel(
    val mITreasureRepository: TreasureRepository
) : BaseCommonViewModel() {

    /**
     * The gifts and coupons the member holds. Loading shows from the start of each collection
     * until it ends, which drives the list's pull-to-refresh; errors go to handleError.
     */
    fun fetchMyTreasure(): Flow<MyTreasure> = mITreasureRepository.getMyTreasure()
        .filterNotNull()
        .onStart { showLoading() }
        .onCompletion { hideLoading() }
        .handleErrors()
}
