/*
 * Writes the my-stamps start target under the treasure screen's start-to key into a bundle being
 * built.
 */
package app.profile.callbacks

import app.util2.BundleWriter

class TreasureStampsExtras : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        val it = param as BundleWriter
        it.putString("TreasureActivity#START_TO", "TreasureActivity#MY_STAMPS")
        return Unit
    }
}
