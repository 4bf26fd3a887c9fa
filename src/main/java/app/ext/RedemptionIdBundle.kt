/*
 * Hands the stored redemption id, with the name idExtra, to the writer's putLong.
 */
package app.ext

import app.util2.BundleWriter

class RedemptionIdBundle(
    private val itemId: Long
) : (BundleWriter) -> Unit {
    override fun invoke(writer: BundleWriter) {
        writer.putLong(
            itemId,
            "idExtra"
        )
    }
}
