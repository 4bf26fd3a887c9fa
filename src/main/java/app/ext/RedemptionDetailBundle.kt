/*
 * Writes two extras: the start target for the redemption detail page, and a parcelable that build
 * makes from a RedemptionIdBundle holding the same id.
 */
package app.ext

import app.util2.BundleWriter
import app.util2.build

class RedemptionDetailBundle(
    private val redemptionId: Long
) : (BundleWriter) -> Unit {
    override fun invoke(writer: BundleWriter) {
        writer.putString(
            "RedemptionActivity#START_TO",
            "RedemptionActivity#DETAIL"
        )

        writer.putParcelable(
            "RedemptionActivity#argsExtra",
            build(RedemptionIdBundle(redemptionId))
        )
    }
}
