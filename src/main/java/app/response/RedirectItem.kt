package app.response

import com.google.gson.annotations.SerializedName
import com.zenverex.hklungfung.datas.enums.PopupMarketingRedirectType

/**
 * Where a marketing popup leads: value is the key's argument (an id, a URL or a questionnaire),
 * so its shape depends on the key.
 */
data class RedirectItem(
    @SerializedName("key")
    val key: PopupMarketingRedirectType?,
    @SerializedName("value")
    val value: Any?,
    @SerializedName("video_id")
    val videoId: Long?,
    @SerializedName("status")
    val status: Int?
)
