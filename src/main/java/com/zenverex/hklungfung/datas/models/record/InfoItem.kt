/*
 * Holds a name paired with a CharSequence value that can be listed as a ListItem. The value is
 * parceled through TextUtils so that its parcelable spans survive, not just its characters.
 */
package com.zenverex.hklungfung.datas.models.record

import adapter.ListItem
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class InfoItem(val value: CharSequence, val name: String) : ListItem, Parcelable {

    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean {
        return iFlexibleItem is InfoItem && iFlexibleItem == this
    }

    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean {
        return iFlexibleItem is InfoItem && iFlexibleItem.name == name
    }

    override fun getChangePayload(iFlexibleItem: ListItem): Any? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // The CharSequence is written after the name, so createFromParcel must read the name first
        // and then use CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(value, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoItem) return false
        if (name != other.name) return false
        // A String value never equals a non-String CharSequence with the same characters, because
        // String.equals requires another String.
        return value == other.value
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // value.hashCode follows the runtime CharSequence type, just as the value comparison in
        // equals does.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "InfoItem(name=$name, value=$value)"
    }

    override fun canSetStateAtPosition(b: Boolean): Boolean = throw NullPointerException()
    override fun canSetStateForKey(b: Boolean): Boolean = throw NullPointerException()

    companion object CREATOR : Parcelable.Creator<InfoItem> {
        override fun createFromParcel(parcel: Parcel): InfoItem {
            val name = parcel.readString()!!
            val value = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
            return InfoItem(value, name)
        }

        override fun newArray(size: Int): Array<InfoItem?> {
            return arrayOfNulls(size)
        }
    }
}
