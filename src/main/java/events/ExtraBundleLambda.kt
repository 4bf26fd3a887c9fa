/*
 * Writes the given id under idExtra on the supplied bundle writer.
 */
package events

import app.util2.BundleWriter

class ExtraBundleLambda(val id: Long) : (BundleWriter) -> Unit {
    override fun invoke(writer: BundleWriter) {
        writer.putLong(id, "idExtra")
    }
}
