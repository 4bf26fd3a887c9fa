/*
 * Stores the given staff code info in the state's info value inside a coroutine scope.
 */
package com.zenverex.hklungfung.ui.my_treasure.qrcode

import com.zenverex.hklungfung.datas.models.treasure.StaffCodeInfo
import kotlinx.coroutines.coroutineScope

internal suspend fun QrCodeState.setInfo(info: StaffCodeInfo) {
    coroutineScope {
        this@setInfo.info.value = info
    }
}
