/*
 * Non-paged counterpart of the paging adapter. An AsyncListDiffer holds the committed
 * List<ListItem> and diffs each new list against it with DiffItemCallback on a background thread.
 * It reports the changes to this adapter through AdapterListUpdateCallback. Count, view types and
 * binding all read differ.currentList, so they reflect the last committed list and not one still
 * being diffed. View types are indexes into types, whose delegates create and bind the holders.
 */
package adapter

import adapter.core.AdapterUtils
import adapter.core.CommitCallback
import adapter.core.DiffItemCallback
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.zenverex.adapter.base.MutableTypes
import kotlin.reflect.KClass

class TypedListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdapterUtils<List<ListItem>> {
    val differ: AsyncListDiffer<ListItem> = AsyncListDiffer<ListItem>(
        AdapterListUpdateCallback(this),
        AsyncDifferConfig.Builder(DiffItemCallback()).build()
    )

    override fun registerDelegate(clazz: KClass<*>, delegate: BaseListAdapter) {
        register(clazz.java, delegate)
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int {
        return getTypeIndex(position, differ.currentList[position])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = types.getType<Any>(viewType)
        return type.delegate.onCreateViewHolder(parent.context, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Indexes currentList directly, so position must lie inside the committed list or the
        // lookup throws.
        val item = differ.currentList[position]
        getDelegate(holder).onBindViewHolder(holder, item)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        getDelegate(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        getDelegate(holder)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        getDelegate(holder)
        return false
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        getDelegate(holder)
    }

    override val types: MutableTypes = MutableTypes(0)

    /**
     * The runnable becomes the differ's commit callback, so it runs once the new list has been
     * diffed and committed.
     */
    override fun submitList(data: List<ListItem>, runnable: CommitCallback) {
        differ.submitList(data, runnable)
    }

}
