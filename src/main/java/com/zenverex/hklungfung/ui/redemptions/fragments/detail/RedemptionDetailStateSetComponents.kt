package com.zenverex.hklungfung.ui.redemptions.fragments.detail

import redemptiondetail.RedemptionDetailState

suspend fun RedemptionDetailState.setComponents(list: List<Any>) {
    // The list is refilled in place, then that same instance is reassigned.
    componentItems.clear()
    componentItems.addAll(list)

    componentsFlow.value = componentItems
}
