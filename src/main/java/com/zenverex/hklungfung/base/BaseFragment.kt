package com.zenverex.hklungfung.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.NetworkMonitor
import app.utils.OneShot

/**
 * Base of every screen fragment: inflates its layout and gives the hooks that screens override
 * (visibility to the user, connectivity), back handling and the observers they share.
 */
abstract class BaseFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes) {

    /**
     * True while the fragment is resumed and not hidden, e.g. the selected page of a pager.
     */
    open fun onVisibilityChanged(isVisible: Boolean) {}

    // Connectivity changes, once the screen is registered with the app's NetworkMonitor.
    open fun onConnectionChanged(isConnected: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Connectivity changes reach onConnectionChanged while the fragment is resumed.
        NetworkMonitor[requireContext().applicationContext].register(this) { onConnectionChanged(it) }
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) onVisibilityChanged(true)
    }

    override fun onPause() {
        if (!isHidden) onVisibilityChanged(false)
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isResumed) onVisibilityChanged(!hidden)
    }

    /**
     * Runs handler instead of the default back behaviour while this fragment's view exists.
     */
    fun setOnBackPressed(handler: () -> Unit) {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handler()
        })
    }

    /**
     * Shows the view model's loading events over the host screen, while this fragment's view
     * exists.
     */
    fun observeLoading(loading: LiveData<OneShot<Boolean>>) {
        loading.observe(viewLifecycleOwner) { event ->
            val host = activity as? BaseActivity ?: return@observe
            event?.take()?.let { if (it) host.showLoading() else host.hideLoading() }
        }
    }

    /**
     * Shows the view model's loading events on a pull-to-refresh spinner.
     */
    fun observeRefreshing(loading: LiveData<OneShot<Boolean>>, refreshLayout: SwipeRefreshLayout) {
        loading.observe(viewLifecycleOwner) { event -> event?.take()?.let { refreshLayout.isRefreshing = it } }
    }
}
