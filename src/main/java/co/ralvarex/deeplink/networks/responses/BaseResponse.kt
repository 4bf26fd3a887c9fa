/*
 * Gson envelope of a reply: its numeric code, an optional message and a payload of type T.
 */
package co.ralvarex.deeplink.networks.responses

import com.google.gson.annotations.SerializedName

open class BaseResponse<T>(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: T? = null
)
