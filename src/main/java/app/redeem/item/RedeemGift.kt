/*
 * Plain value holder for a gift's cost, remaining balances and image path.
 */
package app.redeem.item

data class RedeemGift(
    val name: String,
    val points: Int,
    val stamps: Int,
    val remainingPoints: Int,
    val remainingStamps: Int,
    val imagePath: String
)
