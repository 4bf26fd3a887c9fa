/*
 * Writes the main activity's start target. Destination 0 selects the discover value. Every other
 * number, including negatives, falls back to the home value under the same key.
 */
package app.ext

import app.util2.BundleWriter

class MainStartBundle(
    private val destination: Int
) : (BundleWriter) -> Unit {
    override fun invoke(writer: BundleWriter) {
        when(destination) {
            0 -> {
                writer.putString(
                    "MainActivity#START_TO",
                    "MainActivity#DISCOVER_NAV"
                )
            }
            else -> {
                writer.putString(
                    "MainActivity#START_TO",
                    "MainActivity#HOME_NAV"
                )
            }
        }
    }
}
