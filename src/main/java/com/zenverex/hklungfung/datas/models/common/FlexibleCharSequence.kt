/*
 * Wraps a CharSequence as a list item that can be parcelled. Item identity and content are both
 * judged by equality of the wrapped value. Parcelling goes through TextUtils, so the text is
 * written and rebuilt by the same helper pair.
 */
package com.zenverex.hklungfung.datas.models.common

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import adapter.ListItem

class FlexibleCharSequence(val value: CharSequence) : ListItem, Parcelable {

    constructor() : this("")

    /**
     * Both list comparison checks use equals, so two wrappers with equal values count as the same
     * item with unchanged content.
     */
    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean {
        return (iFlexibleItem is FlexibleCharSequence && iFlexibleItem == this)
    }

    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean {
        return (iFlexibleItem is FlexibleCharSequence && iFlexibleItem == this)
    }

    override fun canSetStateForKey(key: Boolean) = throw NullPointerException()

    override fun canSetStateAtPosition(position: Boolean) = throw NullPointerException()

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlexibleCharSequence) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "FlexibleCharSequence(value=$value)"
    }

    /**
     * This must stay in step with CREATOR.createFromParcel, which reads the value back with
     * TextUtils.CHAR_SEQUENCE_CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        TextUtils.writeToParcel(value, dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<FlexibleCharSequence> {

        override fun createFromParcel(parcel: Parcel): FlexibleCharSequence {
            return FlexibleCharSequence(
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FlexibleCharSequence?> {
            return arrayOfNulls(size)
        }
    }

}
