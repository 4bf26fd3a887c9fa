package adapter.core

import adapter.BaseListAdapter
import adapter.ListItem
import androidx.recyclerview.widget.RecyclerView
import com.zenverex.adapter.base.MutableTypes
import registry.TypeKey
import kotlin.reflect.KClass

// Runs once a submitted list has been committed as the adapter's current list.
typealias CommitCallback = Runnable

/**
 * The typed adapters' shared part: item classes are registered with a delegate, and each item's
 * view type is the index of its class's registration.
 */
interface AdapterUtils<T> {
    val types: MutableTypes

    fun submitList(data: T, runnable: CommitCallback)

    fun registerDelegate(clazz: KClass<*>, delegate: BaseListAdapter) {
        register(clazz.java, delegate)
    }

    /**
     * A class registered again gets the new delegate in place of the old one.
     */
    fun register(clazz: Class<*>, delegate: BaseListAdapter) {
        types.unregister(clazz)
        types.register(TypeKey(clazz, delegate))
    }

    fun getTypeIndex(position: Int, item: Any?): Int {
        val index = if (item == null) -1 else types.indexOfType(item.javaClass)
        check(index != -1) { "No delegate registered for the item at $position: $item" }
        return index
    }

    fun getDelegate(holder: RecyclerView.ViewHolder): BaseListAdapter =
        types.getType<Any>(holder.itemViewType).delegate

    companion object {
        /**
         * Replaces the adapter's items; the differ works out the changes.
         */
        fun submitList(adapter: AdapterUtils<List<ListItem>>, items: List<ListItem>) {
            adapter.submitList(items) {}
        }

        fun register(adapter: AdapterUtils<*>, clazz: Class<*>, delegate: BaseListAdapter) {
            adapter.register(clazz, delegate)
        }
    }
}
