/*
 * Starts a store search each time a tab is selected, pairing the tab's Long tag with the search
 * box text at that moment.
 */
package app.listeners

import com.google.android.material.tabs.TabLayout
import com.zenverex.hklungfung.databinding.FragmentStoreBinding
import com.zenverex.hklungfung.ui.main.fragments.store.StoreFragment

class StoreTabListener(
    private val fragment: StoreFragment,
    private val binding: FragmentStoreBinding
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.dispatchSearch(tab.tag as Long to binding.edtSearch.binding.edtSearch.text.toString())
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
    /**
     * Reselecting a tab does nothing, so it does not rerun the search.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
