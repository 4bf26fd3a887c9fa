/*
 * Builds a gift redemption request step by step through setters, then isValid checks it before
 * sign stamps dt and cc. An id of -1 marks an id that has not been set; for the pickup location,
 * both null and -1 mark a missing value. tag and pendingCount are marked @Transient, so Gson
 * leaves them out of the JSON. They are also left out of equals, hashCode and toString. The
 * checksum depends only on the time and the redemption id.
 */
package app.request

import utils.DateFormats
import app.support.CacheKeyHelper
import com.google.gson.annotations.SerializedName
import com.zenverex.hklungfung.datas.enums.RedeemMethod
import java.util.Date

class RedeemGiftRequest {
    /**
     * Not sent to the server and not part of equality.
     */
    @Transient
    var tag: String = ""

    @SerializedName("redemption_id")
    private var redemptionId = -1L
    @SerializedName("redemption_method")
    private var redeemMethod: RedeemMethod? = null
    @SerializedName("pickup_date")
    private var pickupDate: String? = null
    @SerializedName("pickup_location")
    private var pickupLocation: Long? = null
    /**
     * Not serialized and not compared in equals.
     */
    @Transient
    var pendingCount = 0
    @SerializedName("dt")
    private var dateTime: String = ""
    @SerializedName("cc")
    private var signature: String = ""

    fun isValid(): Boolean {
        // Passes only when the id, method, date and location are all set, and the location is also
        // rejected when it is -1.
        return redemptionId != -1L && redeemMethod != null && pickupDate != null &&
                pickupLocation != null && pickupLocation != -1L
    }

    fun setRedemptionId(id: Long) {
        redemptionId = id
    }

    fun setPickupDate(date: String?) {
        pickupDate = date
    }

    fun setPickupLocation(id: Long?) {
        pickupLocation = id
    }

    fun setRedeemMethod(method: RedeemMethod?) {
        redeemMethod = method
    }

    // Stamps the request time and its checksum over action, time and redemption id
    fun sign() {
        dateTime = DateFormats.format(
            Date(), DateFormats.SERVER_DATE_TIME_PATTERN
        )
        // Method, pickup date and location are not covered, so they can change after signing
        // without affecting cc.
        signature = CacheKeyHelper.toSHA256(
            "redeem${dateTime}$redemptionId"
        )
    }

    override fun toString(): String {
        return "RedeemGiftRequest(" +
                "id=$redemptionId, " +
                "redeemMethod=$redeemMethod, " +
                "pickupDate=$pickupDate, " +
                "pickupLocation=$pickupLocation, " +
                "dt=$dateTime, " +
                "cc=$signature" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedeemGiftRequest) return false

        if (redemptionId != other.redemptionId) return false
        if (redeemMethod != other.redeemMethod) return false
        if (pickupDate != other.pickupDate) return false
        if (pickupLocation != other.pickupLocation) return false
        if (dateTime != other.dateTime) return false
        if (signature != other.signature) return false

        return true
    }

    /**
     * Nullable fields contribute 0 to the hash when null, matching how equals treats two nulls as
     * equal.
     */
    override fun hashCode(): Int {
        var result = redemptionId.hashCode()
        result = 31 * result + (redeemMethod?.hashCode() ?: 0)
        result = 31 * result + (pickupDate?.hashCode() ?: 0)
        result = 31 * result + (pickupLocation?.hashCode() ?: 0)
        result = 31 * result + dateTime.hashCode()
        result = 31 * result + signature.hashCode()
        return result
    }

}
