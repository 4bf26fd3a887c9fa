/*
 * Streams the member's stamp card from the treasure repository, dropping null results. After each
 * result, a separately launched coroutine saves the current user with its tier and stamp count
 * replaced. The value still flows on to the collector, and errors pass through handleErrors.
 */
package com.zenverex.hklungfung.ui.my_treasure.my_stamps

import com.ralvarex.common.bases.BaseCommonViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import domain.repository.AccountRepository
import domain.repository.TreasureRepository

class MyStampsViewModel(
    val mITreasureRepository: TreasureRepository,
    val mIAccountRepository: AccountRepository
) : BaseCommonViewModel() {

    /**
     * Each result is written back to the stored user so later reads of tier see it.
     */
    fun fetchMyStamps() = mITreasureRepository.getMyStamps().filterNotNull().onEach {
        // Since the save runs in its own coroutine, the emitted value reaches the collector
        // without waiting for the user to be stored.
        launch {
            mIAccountRepository.saveUser(
                mIAccountRepository.getCurrentUser().copy(
                    tier = it.tier,
                    stamps = it.collected
                ),
                true
            )
        }
    }.handleErrors()
}
