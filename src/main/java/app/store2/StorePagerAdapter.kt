/*
 * Supplies one store page fragment per district and passes each page its district id as an
 * argument.
 */
package app.store2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.model.District
import app.util2.build
import com.zenverex.hklungfung.ui.main.fragments.store.page.StorePageFragment

/**
 * 分店 Tag Page adapter
 */
class StorePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * This must be assigned before the pager asks for the count or a fragment, because reading it
     * earlier throws.
     */
    lateinit var items : List<District>

    override fun createFragment(position: Int): Fragment {
        val bundle = build(ItemIdBundleWriter(this, position))
        return StorePageFragment().apply {
            arguments = bundle
        }
    }

    override fun getItemCount() = items.size

    /**
     * getItemId and containsItem both use district ids, as FragmentStateAdapter needs when the
     * list can change.
     */
    override fun getItemId(position: Int): Long {
        return items[position].id
    }

    override fun containsItem(itemId: Long): Boolean {
        return items.any { it.id == itemId }
    }
}
