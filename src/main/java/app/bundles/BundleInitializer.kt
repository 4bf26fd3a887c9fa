package app.bundles

import app.util2.BundleWriter

/**
 * Fills TreasureActivity's start extras (kind 1, the only kind its caller passes): the member's
 * treasure list, where the gifts and coupons won are.
 */
class BundleInitializer(private val kind: Int) : (BundleWriter) -> Unit {
    override fun invoke(writer: BundleWriter) {
        writer.putString("TreasureActivity#START_TO", "TreasureActivity#MY_TREASURE")
    }
}
