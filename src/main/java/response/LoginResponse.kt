package response

import com.google.gson.annotations.SerializedName

/**
 * A successful login: the token later requests carry and the member it belongs to.
 */
data class LoginResponse(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("user_id")
    val userId: Long?
)
