/*
 * Writes fixed string extras into a bundle builder, choosing the set by case index. Index 0 writes
 * both a back target and a start target for the treasure activity. Any other index writes only the
 * engagement tool start target.
 */
package app.redemption.pickup

import app.util2.BundleWriter

/** Fills start bundles; [caseIndex] selects which destination is written. */
class BundleConfigurer(private val caseIndex: Int) : (BundleWriter) -> Unit {
    override fun invoke(b: BundleWriter) {
        when (caseIndex) {
            0 -> {
                b.putString(
                        "TreasureActivity#BACK_TO",
                        "TreasureActivity#MAIN"
                )
                b.putString(
                        "TreasureActivity#START_TO",
                        "TreasureActivity#MY_TREASURE"
                )
            }

            else -> {
                b.putString(
                        "EngagementToolActivity#START_TO",
                        "EngagementToolActivity#QA"
                )
            }
        }
    }
}
