/*
 * Represents one purchased line with id, name, amount and quantity, shown as a record row and
 * parceled in that order.
 */
package com.zenverex.hklungfung.datas.models.record

import adapter.ListItem
import android.os.Parcel
import android.os.Parcelable

/**
 * Purchase item
 */
class PurchaseItem(val id: Long, override val name: String, val amount: Double, val quantity: Int) : RecordItem() {

    /**
     * Matches on id only, so a change to amount or quantity keeps the same item but makes
     * areContentsTheSame false.
     */
    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean {
        return iFlexibleItem is PurchaseItem && iFlexibleItem.id == id
    }

    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean {
        return iFlexibleItem is PurchaseItem && iFlexibleItem == this
    }

    /**
     * The order long, string, double, int is also the order createFromParcel reads; the
     * constructor takes the same order, so no reordering is needed.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeDouble(amount)
        dest.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseItem) return false
        if (id != other.id) return false
        if (name != other.name) return false
        // compareTo makes two NaN amounts equal and keeps 0.0 apart from -0.0, in line with
        // amount.hashCode.
        if (amount.compareTo(other.amount) != 0) return false
        return quantity == other.quantity
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + amount.hashCode()
        // quantity is added as its raw Int; for quantity 3 the last step adds 3 to 31 times the
        // previous result.
        result = 31 * result + quantity
        return result
    }

    override fun toString(): String {
        return "PurchaseItem(id=$id, name=$name, amount=$amount, quantity=$quantity)"
    }


    companion object CREATOR : Parcelable.Creator<PurchaseItem> {
        override fun createFromParcel(parcel: Parcel): PurchaseItem {
            return PurchaseItem(
                parcel.readLong(), //id
                parcel.readString()!!, //name
                parcel.readDouble(), //amount
                parcel.readInt() //quantity
            )
        }

        override fun newArray(size: Int): Array<PurchaseItem?> {
            return arrayOfNulls(size)
        }
    }
}
