package response

import com.google.gson.annotations.SerializedName

/**
 * The member's own referral code, to share with friends.
 */
data class ReferralResponse(
    @SerializedName("referral_id")
    val referralCode: String?
)
