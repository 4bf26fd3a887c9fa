/*
 * Shows paged ListItem data in a RecyclerView and hands each item to a delegate picked by its view
 * type. PagingDataAdapter diffs the pages with DiffItemCallback. getItemViewType maps an item to a
 * type index, onCreateViewHolder looks that index up in types so its delegate can build the
 * holder, and binding goes through the holder's delegate. Data enters only through
 * submitPagingData, which suspends inside submitData.
 */
package adapter

import adapter.core.AdapterUtils
import adapter.core.CommitCallback
import adapter.core.DiffItemCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenverex.adapter.base.MutableTypes

class PagingTypedAdapter : PagingDataAdapter<ListItem, RecyclerView.ViewHolder>(DiffItemCallback()),
    AdapterUtils<PagingData<ListItem>> {

    override fun getItemViewType(position: Int): Int {
        return getTypeIndex(position, getItem(position))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both bind entry points share one path, and the payloads are not used when binding.
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        with(parent.context) {
            LayoutInflater.from(this)
        }
        val type = types.getType<Any>(viewType)
        return type.delegate.onCreateViewHolder(parent.context, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // getItem returns null for a position whose item is not loaded yet. Binding is then
        // skipped and the holder keeps whatever it showed before.
        val item = getItem(position) ?: return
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
     * Always throws, so paged data can only be delivered through submitPagingData.
     */
    override fun submitList(data: PagingData<ListItem>, runnable: CommitCallback) {
        throw IllegalStateException("submit(data) deprecated. Please use submitTo(data) instead.")
    }

    suspend fun submitPagingData(data: PagingData<ListItem>) {
        submitData(data)
    }
}
