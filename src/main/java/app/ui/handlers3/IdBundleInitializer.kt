/*
 * Writes the held id into a BundleWriter under the "idExtra" key.
 */
package app.ui.handlers3

import app.util2.BundleWriter

class IdBundleInitializer(
    val id: Long,
): Function1<Any, Unit> {

    override fun invoke(value: Any) {
        val key = "idExtra"
        (value as BundleWriter).putLong(id, key)
    }
}
