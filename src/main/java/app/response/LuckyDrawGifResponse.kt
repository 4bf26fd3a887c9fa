package app.response

import com.google.gson.annotations.SerializedName

/**
 * The lucky-draw animation, when it changed after the update time sent.
 */
data class LuckyDrawGifResponse(
    @SerializedName("gif_url")
    val gifUrl: String?
)
