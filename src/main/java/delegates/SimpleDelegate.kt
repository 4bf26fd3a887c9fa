/*
 * Inflates a single text view row and sets its text from a StringResItem. setText with an Int
 * resolves the string resource; it does not show the number.
 */
package delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseListAdapter
import com.zenverex.hklungfung.databinding.BinderTextViewBinding
import models.StringResItem

/**
 * A row that shows one string resource, such as a list's header hint.
 */
class SimpleDelegate : BaseListAdapter() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        SimpleViewHolder(BinderTextViewBinding.inflate(inflater, parent, false))

    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        // Both casts throw on any other holder or item type, so only StringResItem rows may reach
        // this delegate.
        holder as SimpleViewHolder
        item as StringResItem
        holder.binding.textView.setText(item.stringRes)
    }

    class SimpleViewHolder(val binding: BinderTextViewBinding) : RecyclerView.ViewHolder(binding.root)
}
