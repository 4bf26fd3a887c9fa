package response

import com.google.gson.annotations.SerializedName

/**
 * The play links of a video on the video service: progressive files by quality and one HLS
 * stream.
 */
data class VideoPlayResponse(
    @SerializedName("play")
    val play: Play?
) {
    data class Play(
        @SerializedName("progressive")
        val progressive: List<Link>?,
        @SerializedName("hls")
        val hls: Link?
    )

    data class Link(
        @SerializedName("link")
        val link: String?,
        @SerializedName("rendition")
        val rendition: String?
    )
}
