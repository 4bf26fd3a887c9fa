package com.zenverex.hklungfung.ui.my_treasure.qrcode

import com.zenverex.hklungfung.datas.models.treasure.StaffCodeInfo
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the QR code screen shows: the staff code info (null until set) and the seconds left to
 * finish the transaction (null until the countdown starts).
 */
class QrCodeState {
    val info = MutableStateFlow<StaffCodeInfo?>(null)
    val remainingSeconds = MutableStateFlow<Long?>(null)
}
