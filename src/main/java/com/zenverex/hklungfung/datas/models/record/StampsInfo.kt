package com.zenverex.hklungfung.datas.models.record

import kotlinx.parcelize.Parcelize

/**
 * A redemption paid with stamps.
 */
@Parcelize
data class StampsInfo(
    val stampUsed: Int = 0
) : RecordInfo() {
    val usedStamps: Int get() = stampUsed
}
