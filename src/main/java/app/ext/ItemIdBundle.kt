/*
 * Hands the stored item id, with the name idExtra, to the writer's putLong.
 */
package app.ext

import app.util2.BundleWriter

class ItemIdBundle(
    private val itemId: Long
) : (BundleWriter) -> Unit {
    override fun invoke(writer: BundleWriter) {
        writer.putLong(
            itemId,
            "idExtra"
        )
    }
}
