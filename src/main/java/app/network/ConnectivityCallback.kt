/*
 * A single-method callback that receives the connectivity flag a network monitor delivers.
 */
package app.network

fun interface ConnectivityCallback {
    fun onConnectivityChanged(isConnected: Boolean)
}
