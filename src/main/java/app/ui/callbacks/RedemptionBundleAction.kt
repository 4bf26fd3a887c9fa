/*
 * Fills a bundle that opens the redemption screen on its detail view, nesting a second bundle that
 * carries the id.
 */
package app.ui.callbacks

import app.util2.BundleWriter
import app.util2.build

class RedemptionBundleAction(val id: Long) : (BundleWriter) -> Unit {
    override fun invoke(bundle: BundleWriter) {
        bundle.run {
            putString("RedemptionActivity#START_TO", "RedemptionActivity#DETAIL")
            putParcelable("RedemptionActivity#argsExtra", build(IdBundleAction(id)))
        }
    }
}
