/*
 * Each target but Unknown carries the one value, a referral code or an id, that its screen opens
 * with.
 */
package target

/** Where a resolved short link leads. */
sealed class DeepLinkTarget {
    data class RegisterTarget(val refCode: String) : DeepLinkTarget()
    data class ProductTarget(val id: String) : DeepLinkTarget()
    data class NewsTarget(val id: Long) : DeepLinkTarget()
    data class CouponTarget(val id: Long) : DeepLinkTarget()
    object Unknown : DeepLinkTarget()
}
