/*
 * Keeps one discovery entity, loaded from the repository by the long under "idExtra" in args
 * (default -1), in a state flow. The first fetch starts at creation; the activity fetches again on
 * refresh or visibility. Loading signals wrap each fetch.
 */
package com.zenverex.hklungfung.ui.discover.detail

import android.os.Bundle
import com.ralvarex.common.bases.BaseCommonViewModel
import com.zenverex.hklungfung.datas.local.entities.DiscoveryEntity
import domain.repository.DiscoveryRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DiscoverDetailViewModel(val args: Bundle, val mDiscoveryRepository: DiscoveryRepository) : BaseCommonViewModel() {

    /**
     * Null until a fetch stores a result; only this class writes it.
     */
    val entityState: MutableStateFlow<DiscoveryEntity?> = MutableStateFlow(null)

    val entityFlow = entityState.asStateFlow()

    init {
        fetchDiscovery()
    }

    /**
     * Each call starts a new coroutine, so overlapping fetches each write the state and the last
     * to finish wins.
     */
    fun fetchDiscovery() = launch {
        showLoading()
        entityState.value = mDiscoveryRepository.getDiscovery(args.getLong("idExtra", -1L))
        hideLoading()
    }


}
