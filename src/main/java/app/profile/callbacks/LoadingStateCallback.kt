package app.profile.callbacks

import androidx.paging.CombinedLoadStates
import com.zenverex.hklungfung.ui.main.fragments.store.page.StorePageFragment

/**
 * While a store page loads its first page, the empty view stays hidden.
 */
class LoadingStateCallback(private val fragment: StorePageFragment) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        fragment.binding.viewEmpty.root.visibility = android.view.View.GONE
    }
}
