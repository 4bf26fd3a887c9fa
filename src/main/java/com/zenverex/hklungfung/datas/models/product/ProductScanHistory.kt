/*
 * Holds one scanned product record that can be listed as a ListItem and carried through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must use the same field order: long, string,
 * string, long, string, string. equals, hashCode and areContentsTheSame all use the same six
 * fields, while areItemsTheSame matches on id alone.
 */
package com.zenverex.hklungfung.datas.models.product

import adapter.ListItem
import android.os.Parcel
import android.os.Parcelable

class ProductScanHistory(
    val id: Long, val title: String, val desc: String,
    val scanDate: Long, val sku: String, val barcode: String
) : Parcelable, ListItem {

    /**
     * Two entries count as the same item when their ids match, even if title or barcode differ; an
     * object of another type never matches.
     */
    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is ProductScanHistory && iFlexibleItem.id == id

    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is ProductScanHistory && iFlexibleItem.id == id &&
                iFlexibleItem.title == title && iFlexibleItem.desc == desc &&
                iFlexibleItem.scanDate == scanDate && iFlexibleItem.sku == sku && iFlexibleItem.barcode == barcode

    override fun getChangePayload(iFlexibleItem: ListItem): Any? = null
    override fun canSetStateAtPosition(b: Boolean): Boolean = throw NullPointerException()
    override fun canSetStateForKey(b: Boolean): Boolean = throw NullPointerException()

    /**
     * The write order here is the read order in createFromParcel; reordering either side shifts
     * every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeLong(scanDate)
        dest.writeString(sku)
        dest.writeString(barcode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductScanHistory> {
        override fun createFromParcel(parcel: Parcel): ProductScanHistory {
            // Each readString()!! throws if the parcel holds a null string; every field written is
            // a non-null String, so a parcel produced by writeToParcel reads back whole.
            return ProductScanHistory(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProductScanHistory?> {
            return arrayOfNulls(size)
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductScanHistory) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (scanDate != other.scanDate) return false
        if (sku != other.sku) return false
        if (barcode != other.barcode) return false

        return true
    }

    /**
     * Combines the fields with the multiplier 31 in declaration order; Long.hashCode folds the
     * high and low 32 bits together, so id 1 starts the result at 1.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + scanDate.hashCode()
        result = 31 * result + sku.hashCode()
        result = 31 * result + barcode.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductScanHistory(id=$id, title=$title, desc=$desc, scanDate=$scanDate, sku=$sku, barcode=$barcode)"
    }
}
