/*
 * Shows inbox entries as rows in a RecyclerView list. createViewHolder inflates a row binding into
 * an InboxViewHolder, and bind casts the holder and data, sets the row's top padding from its
 * position, stores the entity on the holder and fills the date, title and content text. Each
 * holder installs its click listener once, at construction, from itself and the adapter, so the
 * listener can read whichever entity the holder was last bound to.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseListAdapter
import utils.DateFormats
import app.ext.dimenToPixels
import app.ui.handlers.InboxClickCallback
import app.utils.toSpanned
import com.zenverex.hklungfung.databinding.BinderInboxListingBinding
import com.zenverex.hklungfung.datas.local.entities.InboxEntity
import hk.lungfung.crm.R

class InboxListingAdapter(
    val callback: InboxClickCallback
) : BaseListAdapter() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return InboxViewHolder(BinderInboxListingBinding.inflate(inflater, parent, false))
    }

    override fun bind(vh: RecyclerView.ViewHolder, data: Any?) {
        vh as InboxViewHolder
        // The cast needs data to be a non-null InboxEntity, or it fails.
        val item = data as InboxEntity

        // The first row gets no top gap and every later row gets _24sdp in pixels. Holders are
        // recycled, so this is set on each bind rather than once.
        val topPadding = if (vh.bindingAdapterPosition == 0) {
            0
        } else {
            vh.itemView.context.dimenToPixels(R.dimen._24sdp)
        }

        // Only the top padding changes; start, end and bottom keep their current values.
        vh.itemView.setPadding(
            vh.itemView.paddingStart,
            topPadding,
            vh.itemView.paddingEnd,
            vh.itemView.paddingBottom
        )

        // Kept on the holder so the click listener sees the entity for the row as it is now.
        vh.item = item
        vh.binding.run {
            item?.let {
                tvCreateDate.text = DateFormats.formatDateTime(tvCreateDate.context, it.createDate, false)
                tvTitle.text = it.title ?: ""
                // Content is parsed as HTML, then trimmed. A null title or content shows as an
                // empty string.
                tvExpert.text = it.content?.toSpanned()?.trim() ?: ""
            }
        }
    }

    inner class InboxViewHolder(
        val binding: BinderInboxListingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        var item: InboxEntity? = null

        init {
            itemView.setOnClickListener(InboxItemClickListener(this, this@InboxListingAdapter))
        }
    }
}
