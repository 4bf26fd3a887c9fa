package app.store2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenverex.hklungfung.ui.main.fragments.store.page.StorePageFragment

/**
 * A pull on a store page loads its list again from the first page.
 */
class StoreRefreshListener(private val fragment: StorePageFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.pagingAdapter.refresh()
    }
}
