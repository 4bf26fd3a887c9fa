package engagement

import androidx.annotation.Keep

/**
 * The shop sign-in progress kept in the preferences: check-ins done (totalStamps) of the most
 * (maxCheckIn), whether today's sign-in is done and its reward taken.
 */
@Keep
data class EngagementState(
    val maxCheckIn: Int = 0,
    val isSignedIn: Boolean = false,
    val isRedeemed: Boolean = false,
    val currentClaimDay: Int = 0,
    val totalStamps: Int = 0
) {
    // Read as "count / days" on the sign-in button
    val count: Int get() = totalStamps
    val days: Int get() = maxCheckIn
}
