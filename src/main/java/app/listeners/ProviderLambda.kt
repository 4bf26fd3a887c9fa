/*
 * Returns a value computed from the target by kind: a fresh store pager adapter, the web viewer's
 * start url, or Unit after a back press on the inbox.
 */
package app.listeners

import com.zenverex.hklungfung.ui.inbox.InboxActivity
import com.zenverex.hklungfung.ui.main.fragments.store.StoreFragment
import com.zenverex.hklungfung.ui.web_viewer.NativeWebViewerActivity
import app.model.District
import app.store2.StorePagerAdapter
import kotlin.collections.emptyList

/**
 * Kind 0: store pager adapter, kind 1: the web viewer's start url,
 * other kinds: back press on the inbox.
 */
class ProviderLambda(
    private val target: Any?,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val fragment = target as StoreFragment
                return StorePagerAdapter(fragment).apply {
                    this.items = emptyList<District>()
                }
            }
            1 -> {
                val activity = target as NativeWebViewerActivity
                // Falls back to an empty string when the intent has no extras or no url under that
                // key.
                return activity.intent.extras?.getString("internal_web_view#url") ?: ""
            }
            else -> {
                val activity = target as InboxActivity
                activity.onBackPressed()
                // Unit is returned only because the function type must yield Any.
                return Unit
            }
        }
    }
}
