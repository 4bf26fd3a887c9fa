/*
 * Describes a coupon row with an id, name, stamp and point count that can be compared as a
 * ListItem and carried through a Parcel. The constructor takes stamp first but the parcel stores
 * id first, so createFromParcel reorders the values when it calls the constructor.
 */
package com.zenverex.hklungfung.datas.models.record

import adapter.ListItem
import android.os.Parcel
import android.os.Parcelable

/**
 * Use for coupon
 */
class CouponItem(
    override val stamp: Int,
    val id: Long,
    override val name: String,
    override val point: Int
) : GiftCouponItem() {

    /**
     * Matches on id alone, so a coupon whose name or points changed is still the same item.
     */
    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean {
        return iFlexibleItem is CouponItem && iFlexibleItem.id == id
    }

    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean {
        return iFlexibleItem is CouponItem && iFlexibleItem == this
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeInt(stamp)
        dest.writeInt(point)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponItem) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (stamp != other.stamp) return false
        return point == other.point
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + stamp
        result = 31 * result + point
        return result
    }

    override fun toString(): String {
        return "CouponItem(id=$id, name=$name, stamp=$stamp, point=$point)"
    }

    companion object CREATOR : Parcelable.Creator<CouponItem> {
        override fun createFromParcel(parcel: Parcel): CouponItem {
            // Reads in the writeToParcel order id, name, stamp, point, then passes the values as
            // (stamp, id, name, point) to fit the constructor.
            val id = parcel.readLong()
            val name = parcel.readString()!!
            val stamp = parcel.readInt()
            val point = parcel.readInt()
            return CouponItem(stamp, id, name, point)
        }

        override fun newArray(size: Int): Array<CouponItem?> {
            return arrayOfNulls(size)
        }
    }
}
