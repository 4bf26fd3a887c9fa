/*
 * Returns the wrapped value on the first take and null on every later take.
 */
package app.utils

class OneShot<T>(private val t: T) {
    private var consumed = false

    fun take(): T? = if (consumed) {
        null
    } else {
        consumed = true
        t
    }
}
