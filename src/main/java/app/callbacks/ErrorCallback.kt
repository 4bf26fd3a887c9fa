/*
 * Receives the exception of a failed operation through onFailure.
 */
package app.callbacks

interface ErrorCallback {
    fun onFailure(t: Exception)
}
