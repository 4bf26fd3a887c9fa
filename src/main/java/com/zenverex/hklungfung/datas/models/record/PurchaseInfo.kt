/*
 * Holds the summary of one purchase: total, payment method, store, earned points and used coupon,
 * each defaulting to zero or empty. It is parceled in declaration order and compared field by
 * field.
 */
package com.zenverex.hklungfung.datas.models.record

import android.os.Parcel
import android.os.Parcelable

class PurchaseInfo(
    val total: Double = 0.0,
    val paymentMethod: String = "",
    val store: String = "",
    val earnedPoint: Int = 0,
    val usedCoupon: String = ""
) : RecordInfo() {

    /**
     * The write order double, string, string, int, string must match the reads in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(total)
        dest.writeString(paymentMethod)
        dest.writeString(store)
        dest.writeInt(earnedPoint)
        dest.writeString(usedCoupon)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseInfo) return false
        // compareTo makes equality follow Double's total order, so NaN equals NaN while 0.0 and
        // -0.0 differ, which matches total.hashCode.
        if (total.compareTo(other.total) != 0) return false
        if (paymentMethod != other.paymentMethod) return false
        if (store != other.store) return false
        if (earnedPoint != other.earnedPoint) return false
        if (usedCoupon != other.usedCoupon) return false
        return true
    }

    override fun hashCode(): Int {
        var result = total.hashCode()
        result = 31 * result + paymentMethod.hashCode()
        result = 31 * result + store.hashCode()
        result = 31 * result + earnedPoint
        result = 31 * result + usedCoupon.hashCode()
        return result
    }

    override fun toString(): String {
        return "PurchaseInfo(total=$total, paymentMethod=$paymentMethod, store=$store, earnedPoint=$earnedPoint, usedCoupon=$usedCoupon)"
    }

    companion object CREATOR : Parcelable.Creator<PurchaseInfo> {
        override fun createFromParcel(parcel: Parcel): PurchaseInfo {
            // Values are read positionally in the constructor's parameter order; a null string in
            // the parcel fails at !!.
            return PurchaseInfo(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PurchaseInfo?> {
            return arrayOfNulls(size)
        }
    }
}
