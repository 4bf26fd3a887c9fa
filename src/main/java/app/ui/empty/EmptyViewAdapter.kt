package app.ui.empty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.EmptyItem
import app.base.BaseListAdapter
import com.zenverex.hklungfung.databinding.LayoutEmptyViewBinding

class EmptyViewAdapter : BaseListAdapter() {

    /**
     * The holder's root is the binding's container view, not necessarily the inflated layout root.
     */
    inner class EmptyViewHolder(val binding: LayoutEmptyViewBinding) : RecyclerView.ViewHolder(binding.container)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        /**
         * attachToParent is false because RecyclerView attaches the item view itself.
         */
        val binding = LayoutEmptyViewBinding.inflate(inflater, parent, false)
        return EmptyViewHolder(binding)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
        val viewHolder = holder as EmptyViewHolder
        val data = item as EmptyItem
        with(viewHolder.binding) {
            messageText.text = ""
            icon.setImageResource(-1)
        }
    }
}
