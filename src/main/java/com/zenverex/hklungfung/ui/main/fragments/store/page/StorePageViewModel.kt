/*
 * Holds the store page's StoreState and seeds its district id from the arguments bundle.
 */
package com.zenverex.hklungfung.ui.main.fragments.store.page

import android.os.Bundle
import app.store2.StoreState
import com.ralvarex.common.bases.BaseCommonViewModel
import domain.repository.StoreRepository

class StorePageViewModel(val args: Bundle, val repository: StoreRepository) : BaseCommonViewModel() {

    val state = StoreState()

    init {
        // Uses the fragment's idExtra key; a missing id gives -1, which is kept as -1.
        val districtId = args.getLong("idExtra", -1)
        launch {
            // A district id of 0 is stored as no district
            state.state.districtId = districtId.takeIf { it != 0L }
            state.stateFlow.value = state.state
        }
    }
}
