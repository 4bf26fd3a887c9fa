/*
 * Handles two callbacks chosen by kind: kind 0 takes a string resource id and sets it as the
 * redemption toolbar's title, and any other kind applies a one-shot Boolean to the store page's
 * refresh indicator.
 */
package app.redemption

import com.zenverex.hklungfung.ui.main.fragments.store.page.StorePageFragment
import com.zenverex.hklungfung.ui.redemptions.RedemptionActivity
import app.utils.OneShot

class RedemptionTitleHandler(private val owner: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = owner as RedemptionActivity
                val it = p1 as Int
                activity.binding.toolbar.setTitle(activity.getString(it))
                return Unit
            }
            else -> {
                val fragment = owner as StorePageFragment
                // Only a non-null result of take() changes the refresh indicator; a null event
                // leaves it as it is.
                val it = p1 as OneShot<Boolean>?
                it?.take()?.let { fragment.binding.srlReFetch.isRefreshing = it }
                return Unit
            }
        }
    }
}
