/*
 * Gson request body that sends a treasure id and a passcode with a dt/cc pair. Call
 * refreshPasscode before sending, because dt and cc default to empty.
 */
package app.request

import app.support.CacheKeyHelper
import utils.DateFormats
import com.google.gson.annotations.SerializedName
import com.zenverex.hklungfung.datas.enums.RedeemType

data class ScanStaffCodeRequest(
    @SerializedName("treasure_id")
    private var id: Long,

    @SerializedName("passcode")
    private var code: String,

    @SerializedName("dt")
    private var dt: String = "",

    @SerializedName("cc")
    private var cc: String = ""
) {

    @Transient
    var redeemType: RedeemType = RedeemType.ALL

    fun refreshPasscode() {
        this.dt = DateFormats.currentDateTime()
        // cc is the SHA-256 of a fixed prefix, dt and id joined together, so it changes each time
        // dt changes.
        val plainKey = "use$dt$id"
        this.cc = CacheKeyHelper.toSHA256(plainKey)
    }
}
