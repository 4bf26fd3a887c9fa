/*
 * Entrypoint 0 writes two TreasureActivity navigation keys into a BundleWriter, pointing back to
 * the main screen and starting at my treasure. Any other entrypoint only casts its argument to
 * CombinedLoadStates.
 */
package app.ui.handlers2

import androidx.paging.CombinedLoadStates
import app.util2.BundleWriter

class BundleConfigurer(private val entrypoint: Int) : (Any?) -> Unit {
    override fun invoke(argv0: Any?) {
        when (entrypoint) {
            0 -> {
                val writer = (argv0 as BundleWriter)
                writer.putString("TreasureActivity#BACK_TO", "TreasureActivity#MAIN")
                writer.putString("TreasureActivity#START_TO", "TreasureActivity#MY_TREASURE")
            }
            else -> {
                argv0 as CombinedLoadStates
            }
        }
    }
}
