/*
 * Write-only view of a Bundle, used by build; putInt and putLong take the value first and the key
 * second.
 */
package app.util2

import android.os.Parcelable

interface BundleWriter {
    fun putInt(value: Int, key: String)
    fun putLong(value: Long, key: String)
    fun putParcelable(key: String, value: Parcelable?)
    fun putString(key: String, value: String?)
}
