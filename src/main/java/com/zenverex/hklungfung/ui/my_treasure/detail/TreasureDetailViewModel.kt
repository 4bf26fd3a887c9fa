package com.zenverex.hklungfung.ui.my_treasure.detail

import app.treasure2.StateHolder
import com.ralvarex.common.bases.BaseCommonViewModel
import com.zenverex.hklungfung.datas.models.treasure.TreasureDetail
import domain.repository.TreasureRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import stamp.StampCampaign

class TreasureDetailViewModel(
    private val args: StampCampaign,
    val mITreasureRepository: TreasureRepository
) : BaseCommonViewModel() {

    private val stateHolder = StateHolder()

    /**
     * The last detail loaded; the slide-to-use control reads it to start the staff scan.
     */
    val treasureDetail = stateHolder.state

    /**
     * Loads the treasure that the arguments name and keeps it in treasureDetail. Loading shows
     * until the collection ends; errors go to handleError.
     */
    fun fetchTreasureDetail(): Flow<TreasureDetail> = mITreasureRepository.getTreasureDetail(args.idExtra)
        .filterNotNull()
        .onEach { treasureDetail.value = it }
        .onStart { showLoading() }
        .onCompletion { hideLoading() }
        .handleErrors()
}
