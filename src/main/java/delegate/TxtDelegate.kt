/*
 * Inflates a text row and fills it from a MainContent item. The title is shown as it is; the body
 * is turned from HTML into styled text with toSpanned.
 */
package delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseListAdapter
import app.content.MainContent
import app.utils.toSpanned
import com.zenverex.hklungfung.databinding.BinderTxtBinding

/**
 * One section of a supportive page: its heading and its HTML body.
 */
class TxtDelegate : BaseListAdapter() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        TxtViewHolder(BinderTxtBinding.inflate(inflater, parent, false))

    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        // Both casts throw on any other holder or item type, so only MainContent items may reach
        // this delegate.
        holder as TxtViewHolder
        val content = item as MainContent
        holder.binding.tvTitle.text = content.title
        // trim removes blank space around the converted body, such as line breaks at its end.
        holder.binding.tvContent.text = content.content.toSpanned().trim()
    }

    class TxtViewHolder(val binding: BinderTxtBinding) : RecyclerView.ViewHolder(binding.root)
}
