package com.zenverex.hklungfung.datas.models.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zenverex.hklungfung.datas.enums.PopupMarketingRedirectType

/**
 * One redirect of a marketing popup: where it leads (key) and what it carries there (value: an
 * id, a URL or a whole questionnaire), with the video and status it may name.
 */
@Keep
data class PopupParams(
    val key: PopupMarketingRedirectType = PopupMarketingRedirectType.NIL,
    val value: Any? = null,
    val videoId: Long = -1,
    val status: Int = -1
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * value goes through writeValue, so it must be a parcel value type (string, number, map or
     * list of those), as Gson gives it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key.name)
        dest.writeValue(value)
        dest.writeLong(videoId)
        dest.writeInt(status)
    }

    companion object CREATOR : Parcelable.Creator<PopupParams> {
        override fun createFromParcel(parcel: Parcel): PopupParams {
            return PopupParams(
                    PopupMarketingRedirectType.valueOf(parcel.readString()!!),
                    parcel.readValue(PopupParams::class.java.classLoader),
                    parcel.readLong(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<PopupParams?> {
            return arrayOfNulls(size)
        }
    }
}
