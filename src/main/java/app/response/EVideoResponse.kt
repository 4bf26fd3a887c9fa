/*
 * Gson model for one video entry, with video_id mapped to id and the end date kept as a raw,
 * unparsed string. watchStatus is a WatchStatus enum that Gson leaves null when the JSON string
 * matches no constant.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.zenverex.hklungfung.datas.enums.WatchStatus

data class EVideoResponse(

    @SerializedName(value = "video_id")
    val id: Long?,

    @SerializedName(value = "title")
    val title: String?,

    @SerializedName(value = "end_date")
    val endDate: String?,

    @SerializedName(value = "earn_stamps")
    val earnStamps: Int?,

    @SerializedName(value = "image")
    val image: String?,

    @SerializedName(value = "video_path")
    val videoPath: String?,

    @SerializedName(value = "watch_status")
    val watchStatus: WatchStatus?,
)
