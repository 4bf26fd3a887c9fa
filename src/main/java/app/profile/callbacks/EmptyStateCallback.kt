package app.profile.callbacks

import android.view.View
import androidx.paging.CombinedLoadStates
import com.zenverex.hklungfung.ui.main.fragments.store.page.StorePageFragment

/**
 * Once a store page has loaded, an empty list shows the empty view with the no-store or
 * no-result message.
 */
class EmptyStateCallback(private val fragment: StorePageFragment) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        fragment.binding.srlReFetch.isRefreshing = false
        val empty = fragment.pagingAdapter.itemCount == 0
        // The provider sets the message for the page's search and the icon
        if (empty) fragment.lazyHelper.value()
        fragment.binding.viewEmpty.root.visibility = if (empty) View.VISIBLE else View.GONE
    }
}
