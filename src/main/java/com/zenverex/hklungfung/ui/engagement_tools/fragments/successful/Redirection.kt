/*
 * Carries the images and texts for one success screen across a Parcel. writeToParcel writes
 * imageRes, backgroundRes, rewardText, content, toolbarTitle and hideToolbar in that order.
 * CREATOR reads them back in the same order and then passes them in constructor order, so both
 * sides must change together. The data-class equals compares all six properties, and the custom
 * hashCode folds in the same six.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.successful

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class Redirection(
    @DrawableRes val imageRes: Int,
    val rewardText: String,
    val content: String,
    val toolbarTitle: String,
    val hideToolbar: Boolean,
    @DrawableRes val backgroundRes: Int
) : Parcelable {

    /**
     * The no-argument constructor gives zero resource ids, empty strings and a visible toolbar.
     */
    constructor() : this(0, "", "", "", false, 0)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(imageRes)
        dest.writeInt(backgroundRes)
        dest.writeString(rewardText)
        dest.writeString(content)
        dest.writeString(toolbarTitle)
        // The boolean is stored as 1 or 0 and read back as any non-zero value meaning true.
        dest.writeInt(if (hideToolbar) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    // hashCode and toString follow the parcel order, not the constructor order
    override fun hashCode(): Int {
        // The result is folded with multiplier 31. For imageRes 2 and backgroundRes 3, the first
        // step gives 2*31+3 = 65.
        var result = imageRes
        result = result * 31 + backgroundRes
        result = result * 31 + rewardText.hashCode()
        result = result * 31 + content.hashCode()
        result = result * 31 + toolbarTitle.hashCode()
        result = result * 31 + hideToolbar.hashCode()
        return result
    }

    override fun toString(): String {
        return "Redirection(imageRes=$imageRes, backgroundRes=$backgroundRes, rewardText=$rewardText, " +
            "content=$content, toolbarTitle=$toolbarTitle, hideToolbar=$hideToolbar)"
    }

    companion object CREATOR : Parcelable.Creator<Redirection> {
        override fun createFromParcel(parcel: Parcel): Redirection {
            val imageRes = parcel.readInt()
            val backgroundRes = parcel.readInt()
            val rewardText = parcel.readString()
            val content = parcel.readString()
            val toolbarTitle = parcel.readString()
            val hideToolbar = parcel.readInt() != 0
            // writeToParcel only writes non-null strings, so the !! checks pass on a round trip; a
            // null string read from the parcel would throw.
            return Redirection(
                imageRes,
                rewardText!!,
                content!!,
                toolbarTitle!!,
                hideToolbar,
                backgroundRes
            )
        }

        override fun newArray(size: Int): Array<Redirection?> {
            // Returns an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }
}
