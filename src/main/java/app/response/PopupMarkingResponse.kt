/*
 * Describes one popup page decoded from JSON, with text, image and redirect targets.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Flags isRedirect and autoClose stay Ints rather than Booleans, and autoCloseTime is kept
 * unchecked.
 */
data class PopupMarkingResponse(
    @SerializedName("popuppage_id")
    val id: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("is_redirect")
    val isRedirect: Int?,
    @SerializedName("auto_close")
    val autoClose: Int?,
    @SerializedName("auto_close_time")
    val autoCloseTime: Int?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("redirect_arr")
    val redirectArr: List<RedirectItem>?
)
