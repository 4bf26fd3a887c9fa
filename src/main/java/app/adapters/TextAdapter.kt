/*
 * Shows each list item as plain text: createViewHolder inflates a text-view row, and bind writes
 * the item's value into that row's text view.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseListAdapter
import com.zenverex.hklungfung.databinding.BinderTextViewBinding
import com.zenverex.hklungfung.datas.models.common.FlexibleCharSequence

class TextAdapter : BaseListAdapter() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binder = BinderTextViewBinding.inflate(inflater, parent, false)
        return TextViewHolder(binder)
    }

    /**
     * The casts assume this adapter only gets TextViewHolder rows and FlexibleCharSequence items,
     * and any other type throws ClassCastException.
     */
    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        holder as TextViewHolder
        item as FlexibleCharSequence
        holder.mBinding.textView.text = item.value
    }

    internal class TextViewHolder(val mBinding: BinderTextViewBinding) : RecyclerView.ViewHolder(mBinding.root)
}
