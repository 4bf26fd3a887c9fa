/*
 * Sends each BundleWriter call to the matching put method of the wrapped Bundle. putInt and
 * putLong arguments are swapped into the Bundle's key-then-value order, and null parcelable or
 * string values are passed through unchanged.
 */
package app.util2

import android.os.Bundle
import android.os.Parcelable

internal class BundleWriterImpl(private val bundle: Bundle) : BundleWriter {

    override fun putInt(value: Int, key: String) {
        bundle.putInt(key, value)
    }

    override fun putLong(value: Long, key: String) {
        bundle.putLong(key, value)
    }

    override fun putParcelable(key: String, value: Parcelable?) {
        bundle.putParcelable(key, value)
    }

    override fun putString(key: String, value: String?) {
        bundle.putString(key, value)
    }

}
