/*
 * Observes one-shot loading flags and copies each one to the page's pull-to-refresh spinner.
 */
package redemptions

import androidx.lifecycle.Observer
import app.utils.OneShot
import com.zenverex.hklungfung.ui.redemptions.fragments.list.page.RedemptionPageFragment

/** The page's loading events drive its pull-to-refresh spinner. */
class NextClickHandler(private val fragment: RedemptionPageFragment) : Observer<OneShot<Boolean>> {
    override fun onChanged(value: OneShot<Boolean>) {
        // A null from take leaves the spinner unchanged.
        value.take()?.let { fragment.mRootView.swipeRefreshLayout.isRefreshing = it }
    }
}
