package com.zenverex.hklungfung.base

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.NetworkMonitor
import app.utils.OneShot
import com.ralvarex.common.bases.BaseCommonActivity
import com.zenverex.hklungfung.databinding.ItemProgressBarBinding

/**
 * Base of every screen activity: inflates its layout and gives the hooks that screens override
 * (first load, visibility, connectivity) and the observers they share.
 */
abstract class BaseActivity(@LayoutRes layoutRes: Int) : BaseCommonActivity(layoutRes) {

    private var initialLoad = true

    /**
     * Set by a test screen before onCreate: the screen then runs on its own, without the app's
     * connectivity watch.
     */
    var isTestMode = false

    /**
     * Called on each resume; initialLoad is true only the first time for a freshly created screen,
     * not after it is recreated from saved state.
     */
    open fun onInitialLoad(initialLoad: Boolean) {}

    // True while the screen is in front of the user.
    open fun onVisibilityChanged(isVisible: Boolean) {}

    // Connectivity changes, once the screen is registered with the app's NetworkMonitor.
    open fun onConnectionChanged(isConnected: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialLoad = savedInstanceState == null
        // Connectivity changes reach onConnectionChanged while the screen is resumed.
        if (!isTestMode) NetworkMonitor[applicationContext].register(this) { onConnectionChanged(it) }
    }

    override fun onResume() {
        super.onResume()
        onInitialLoad(initialLoad)
        initialLoad = false
        onVisibilityChanged(true)
    }

    override fun onPause() {
        onVisibilityChanged(false)
        super.onPause()
    }

    fun getNavController(@IdRes navHostId: Int): NavController =
        (supportFragmentManager.findFragmentById(navHostId) as NavHostFragment).navController

    // The overlay that covers the screen while a request runs; null while none is shown.
    private var loadingView: ItemProgressBarBinding? = null

    /**
     * Covers the screen with a progress bar that also takes the touches meant for the screen.
     */
    fun showLoading() {
        if (loadingView != null) return
        val content = findViewById<FrameLayout>(android.R.id.content)
        loadingView = ItemProgressBarBinding.inflate(layoutInflater, content, false).also {
            it.root.isClickable = true
            content.addView(it.root, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    fun hideLoading() {
        loadingView?.let { (it.root.parent as? ViewGroup)?.removeView(it.root) }
        loadingView = null
    }

    /**
     * Shows the view model's loading events (showLoading/hideLoading) over the screen.
     */
    fun observeLoading(loading: LiveData<OneShot<Boolean>>) {
        loading.observe(this) { event -> event?.take()?.let { if (it) showLoading() else hideLoading() } }
    }

    /**
     * Shows the view model's loading events on a pull-to-refresh spinner.
     */
    fun observeRefreshing(loading: LiveData<OneShot<Boolean>>, refreshLayout: SwipeRefreshLayout) {
        loading.observe(this) { event -> event?.take()?.let { refreshLayout.isRefreshing = it } }
    }
}
