package com.zenverex.hklungfung.ui.redemptions.fragments.detail

import redemptiondetail.RedemptionDetailState

suspend fun RedemptionDetailState.setComponents(list: List<Any>) {
    // The list is refilled in place, then published as a copy: the flow emits changed items, and
    // the list that the adapter holds is never changed under it.
    componentItems.clear()
    componentItems.addAll(list)

    componentsFlow.value = componentItems.toList()
}
