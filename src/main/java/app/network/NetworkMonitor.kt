/*
 * Watches the device's network through ConnectivityManager and sends each change to the callbacks
 * of individual screens. register attaches a lifecycle observer that keeps the owner's callback in
 * callbacks only while the owner is resumed, then registers the system network callback again.
 * When a network becomes available or is lost, networkCallback works out whether that network has
 * Wi-Fi or cellular transport and passes the flag to notifier, which is built on a main-thread
 * coroutine scope. The companion is itself a LazyValue, so NetworkMonitor[context] returns one
 * shared instance.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ralvarex.common.extensions.ThrottleLatestAction
import kotlin.jvm.internal.Ref
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class NetworkMonitor(context: Context) {
    /**
     * Held weakly so the monitor doesn't keep a context alive. Once the context is collected,
     * register skips the system registration and hasInternet returns false.
     */
    val contextRef = WeakReference(context)

    /**
     * A LinkedHashMap keeps insertion order, so callbacks are notified in the order their owners
     * last resumed.
     */
    val callbacks = LinkedHashMap<Int, CallbackRef>()

    // Delivers connectivity changes to the registered callbacks
    val notifier: ThrottleLatestAction = ThrottleLatestAction(
        Ref.ObjectRef<Any?>(),
        Ref.ObjectRef<Job?>(),
        CoroutineScope(Dispatchers.Main.immediate),
        // ActionHandler's kind 0 does the same, but it pulls in screens that aren't built yet.
        { hasConn -> callbacks.forEach { it.value.callback.get()?.onConnectivityChanged(hasConn as Boolean) } }
    )

    fun register(lifecycleOwner: LifecycleOwner, callback: ConnectivityCallback) {
        // The key is the hash of the owner's class, not of the instance. Two live owners of the
        // same class share one slot, and the one that resumed later replaces the other.
        val id = lifecycleOwner::class.hashCode()
        // Each call adds a new observer, so calling register twice for one owner leaves two
        // observers writing to the same key.
        lifecycleOwner.lifecycle.addObserver(
            LifecycleObserverAdapter(
                LifecycleEventHandler(
                    monitor = this,
                    id = id, callback = callback
                )
            )
        )
        contextRef.get()?.let { ctx ->
            val manager = getConnectivityManager(ctx)
            try {
                // Unregistering first stops the single networkCallback from being registered
                // twice. On first use it isn't registered yet, and the exception that causes is
                // swallowed.
                manager.unregisterNetworkCallback(networkCallback)
            } catch (e: Exception) {
                //ignore exp
            }
            // The request is built every time but used only below API 24. From API 24 on, the
            // default-network callback follows whatever network the system picks.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build()

            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                manager.registerDefaultNetworkCallback(networkCallback)
            } else {
                manager.registerNetworkCallback(request, networkCallback)
            }
        }
    }

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            val conn = hasInternet(this@NetworkMonitor, network)
            notifier.invoke(conn)
            Log.d("NetworkMonitors", "onAvailable#notifyConnectivityChanged($conn)")
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // For a lost network, the capabilities lookup may already return null, and in that
            // case the flag is false.
            val conn = hasInternet(this@NetworkMonitor, network)
            notifier.invoke(conn)
            Log.d("NetworkMonitors", "onLost#notifyConnectivityChanged($conn)")
        }
    }

    /**
     * Turns only resume and pause into events for the handler. The other lifecycle callbacks keep
     * DefaultLifecycleObserver's empty defaults.
     */
    class LifecycleObserverAdapter(
        val callback: LifecycleEventHandler
    ) : DefaultLifecycleObserver {

        override fun onResume(owner: LifecycleOwner) {
            callback.invoke(Lifecycle.Event.ON_RESUME)
        }

        override fun onPause(owner: LifecycleOwner) {
            callback.invoke(Lifecycle.Event.ON_PAUSE)
        }
    }

    /**
     * NetworkMonitor[context] builds the shared instance from the first context passed, and
     * ignores every later context.
     */
    companion object : LazyValue<NetworkMonitor, Context>(NetworkMonitorFactory()) {
        @JvmStatic
        fun hasInternet(monitor: NetworkMonitor, network: Network): Boolean {
            monitor.contextRef.get()?.let { context ->
                val conMgr = getConnectivityManager(context)
                conMgr.getNetworkCapabilities(network)?.also { caps ->
                    return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                }
            }
            return false
        }

        @ChecksSdkIntAtLeast(api = 26)
        @JvmStatic
        fun getConnectivityManager(context: Context): ConnectivityManager {
            // From API 26 the typed getSystemService overload is used and asserted non-null.
            // Earlier versions cast the result of the string-keyed lookup.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.getSystemService(ConnectivityManager::class.java)!!
            } else {
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            }
        }
    }
}
