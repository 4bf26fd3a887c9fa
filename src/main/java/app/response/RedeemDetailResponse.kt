package app.response

import co.ralvarex.deeplink.networks.responses.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The usual envelope plus error, which carries the member's current profile when the server sends
 * it along with the redemption.
 */
class RedeemDetailResponse<T>(
    @SerializedName("error")
    var error: ApiError? = null
) : BaseResponse<T>()
