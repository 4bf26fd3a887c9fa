/*
 * Account history record decoded by Gson, covering purchases and redemptions with amounts, points,
 * stamps, store, invoice and nested coupon, gift and product lists. The JSON key type fills
 * recordSigns, which is separate from record_type, the key that fills recordType. Four predicates
 * classify the record, each passing recordType and a fixed set of RecordType constants to
 * containsAny. They read nothing but recordType, so the other fields never affect how a record is
 * classified.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.zenverex.hklungfung.datas.enums.RecordSigns
import com.zenverex.hklungfung.datas.enums.RecordType
import app.ext.containsAny

data class RecordResponse(

    @SerializedName(value = "amount")
    val amount: Int?,

    @SerializedName(value = "coupon_list")
    val couponList: List<Coupon2>?,

    @SerializedName(value = "gift_list")
    val giftList: List<GiftResponse>?,

    @SerializedName(value = "grand_total")
    val grandTotal: Double?,

    @SerializedName(value = "invoice_no")
    val invoiceNo: String?,

    @SerializedName(value = "payment_method")
    val paymentMethod: String?,

    @SerializedName(value = "point")
    val point: Int?,

    @SerializedName(value = "point_earned")
    val pointEarned: Int?,

    @SerializedName(value = "points_total_used")
    val pointsTotalUsed: Int?,

    @SerializedName(value = "product_list")
    val productList: List<Product2>?,

    @SerializedName(value = "record_content")
    val recordContent: String?,

    @SerializedName(value = "record_date")
    val recordDate: String?,

    @SerializedName(value = "record_id")
    val recordId: Int?,

    @SerializedName(value = "record_title")
    val recordTitle: String?,

    @SerializedName(value = "record_type")
    val recordType: RecordType?,

    @SerializedName(value = "stamps")
    val stamps: Int?,

    @SerializedName(value = "stamps_total_used")
    val stampsTotalUsed: Int?,

    @SerializedName(value = "store")
    val store: String?,

    @SerializedName(value = "treasure_id")
    val treasureId: Int?,

    @SerializedName(value = "coupon_used")
    val couponUsed: String?,

    @SerializedName(value = "type")
    val recordSigns: RecordSigns?
) {

    // Checks recordType against COUPON_REDEMPTION alone.
    fun isCouponRedemption(): Boolean {
        return recordType.containsAny(RecordType.COUPON_REDEMPTION)
    }

    // Checks recordType against GIFT_REDEMPTION alone.
    fun isGiftRedemption(): Boolean {
        return recordType.containsAny(RecordType.GIFT_REDEMPTION)
    }

    // Passes both purchase channels, online and in-store, in a single containsAny call.
    fun isPurchase(): Boolean {
        return recordType.containsAny(RecordType.ONLINE_PURCHASE, RecordType.IN_STORE_PURCHASE)
    }

    // Passes both redemption constants together, the same two that isGiftRedemption and
    // isCouponRedemption each check on their own.
    fun isRedemption(): Boolean {
        return recordType.containsAny(RecordType.GIFT_REDEMPTION, RecordType.COUPON_REDEMPTION)
    }

}
