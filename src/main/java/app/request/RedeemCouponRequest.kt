/*
 * Holds a coupon redemption request whose id and method are fixed at construction. Only dt and cc
 * change, and only through sign. The checksum covers the action prefix "redeem", the time and the
 * id, but not the method. The gift request uses the same prefix and fields, so for the same id and
 * timestamp both produce the same cc.
 */
package app.request

import utils.DateFormats
import app.support.CacheKeyHelper
import com.google.gson.annotations.SerializedName
import com.zenverex.hklungfung.datas.enums.RedeemMethod
import java.util.Date

class RedeemCouponRequest(
        id: Long,
        method: RedeemMethod
) {
    @SerializedName("redemption_id")
    private val redemptionId: Long = id
    @SerializedName("redemption_method")
    private val method: RedeemMethod = method
    @SerializedName("dt")
    private var dateTime: String = ""
    @SerializedName("cc")
    private var signature: String = ""

    // Stamps the request time and its checksum over action, time and redemption id
    fun sign() {
        dateTime = DateFormats.format(
                Date(), DateFormats.SERVER_DATE_TIME_PATTERN
        )
        // The redemption method is not part of the checksum.
        signature = CacheKeyHelper.toSHA256(
                "redeem${dateTime}$redemptionId"
        )
    }

    override fun toString(): String {
        return "RedeemCouponRequest(" +
                "id=$redemptionId, " +
                "method=$method, " +
                "dt=$dateTime, " +
                "cc=$signature" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedeemCouponRequest) return false

        if (redemptionId != other.redemptionId) return false
        if (method != other.method) return false
        if (dateTime != other.dateTime) return false
        if (signature != other.signature) return false

        return true
    }

    /**
     * Hashes the same four fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = redemptionId.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + dateTime.hashCode()
        result = 31 * result + signature.hashCode()
        return result
    }


}
