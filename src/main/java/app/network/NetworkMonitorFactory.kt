/*
 * A function object that builds a new NetworkMonitor for the given context. NetworkMonitor's
 * companion uses it as its creator.
 */
package app.network

import android.content.Context

class NetworkMonitorFactory : (Context) -> NetworkMonitor {
    override fun invoke(context: Context): NetworkMonitor = NetworkMonitor(context)
}
