/*
 * Holds one video entry for a list, with the change checks a list differ uses and a Parcel round
 * trip for passing it between components. Its two ListItem checks split identity (same id) from
 * content (all fields but thumbnail), and the Parcel constructor must read fields in exactly the
 * order writeToParcel writes them.
 */
package com.zenverex.hklungfung.datas.models.engagement

import android.os.Parcel
import android.os.Parcelable

import com.zenverex.hklungfung.datas.enums.WatchStatus

import adapter.ListItem

class EVideo(
    val id: Long,
    val title: String,
    val duration: Long,
    val url: String,
    val thumbnail: String,
    val progress: Int,
    val watchStatus: WatchStatus
): ListItem,Parcelable{
    // The thumbnail is left out of the comparison
    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean {
        // Any other ListItem type never counts as equal in content, even with a matching id.
        if (iFlexibleItem !is EVideo) return false
        val video = iFlexibleItem
        return video.id == this.id &&
                video.title == this.title &&
                video.duration == this.duration &&
                video.url == this.url &&
                video.progress == this.progress &&
                video.watchStatus == this.watchStatus
    }

    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean {
        return iFlexibleItem is EVideo && iFlexibleItem.id == this.id
    }

    /**
     * Reads id, title, duration, url, thumbnail, progress, then status; a null string or a status
     * name unknown to WatchStatus throws instead of yielding a video.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        WatchStatus.valueOf(parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeLong(duration)
        parcel.writeString(url)
        parcel.writeString(thumbnail)
        parcel.writeInt(progress)
        parcel.writeString(watchStatus.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EVideo> {
        override fun createFromParcel(parcel: Parcel): EVideo {
            return EVideo(parcel)
        }

        override fun newArray(size: Int): Array<EVideo?> {
            return arrayOfNulls(size)
        }
    }
}
