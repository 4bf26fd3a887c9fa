/*
 * A callback that writes a fixed id into a BundleWriter under idExtra.
 */
package app.ui.callbacks

import app.util2.BundleWriter

class IdBundleAction(val id: Long) : (BundleWriter) -> Unit {
    override fun invoke(mutator: BundleWriter) {
        mutator.putLong(id, "idExtra")
    }
}
