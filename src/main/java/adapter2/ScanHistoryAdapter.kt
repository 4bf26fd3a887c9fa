/*
 * Lists product scan history entries with scan time, title and an optional description, and a tap
 * passes the bound entry to ItemClickCallback.onItemClick. createViewHolder inflates a row and
 * bind fills it. The holder stores the entry, so the click listener attached once at creation
 * reports whatever entry the recycled row shows now.
 */
package adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.productscan.ItemClickCallback
import app.util2.setSafeClickListener
import app.utils.toSpanned
import adapter.BaseListAdapter
import com.zenverex.hklungfung.databinding.BinderProductScanHistoryBinding
import com.zenverex.hklungfung.datas.models.product.ProductScanHistory
import utils.DateFormats

class ScanHistoryAdapter(private val callback: ItemClickCallback) :
    BaseListAdapter() {

    inner class ScanHistoryViewHolder(val binding: BinderProductScanHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var history: ProductScanHistory? = null

        init {
            binding.root.setSafeClickListener {
                history?.let { item -> callback.onItemClick(item) }
            }
        }
    }

    override fun bind(holder: RecyclerView.ViewHolder, data: Any?) {
        holder as ScanHistoryViewHolder
        val history = data as ProductScanHistory
        // Kept on the holder so the click listener in init sends this entry and not one from an
        // earlier bind.
        holder.history = history

        holder.binding.apply {
            history?.also {
                // The view's own context is passed in so the formatting can use that context's
                // resources and settings.
                time.text = DateFormats.formatDateTime(
                    time.context,
                    it.scanDate,
                    true
                )
                title.text = it.title
                subTitle.apply {
                    // The description is turned into spanned text and trimmed, and a null result
                    // becomes empty; an empty description then hides the subtitle view.
                    text = it.desc.toSpanned()?.trim() ?: ""
                    isVisible = text.isNotEmpty()
                }
            }
        }
    }

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ScanHistoryViewHolder(BinderProductScanHistoryBinding.inflate(layoutInflater, parent, false))
    }

}
