/*
 * Fills BaseListAdapter rows for InfoItem data. createViewHolder inflates a transaction-info
 * binding into an InfoViewHolder, and bind writes the item's name and value into that row's two
 * text views.
 */
package records

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenverex.hklungfung.databinding.BinderTransactionInfoBinding
import com.zenverex.hklungfung.datas.models.record.InfoItem
import adapter.BaseListAdapter

internal class InfoItemAdapter: BaseListAdapter() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binder = BinderTransactionInfoBinding.inflate(inflater, parent, false)

        return InfoViewHolder(binder)
    }

    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        // The cast holds only for holders made by createViewHolder in this adapter.
        val bh = holder as InfoViewHolder
        val infoItem = item as InfoItem
        bh.binding.apply {
            infoItem?.run {
                txtName.text = name
                // The qualified this@run makes value come from the item, not from the enclosing
                // binding scope.
                txtValue.text = this@run.value
            }
        }
    }

    inner class InfoViewHolder(val binding: BinderTransactionInfoBinding):
        RecyclerView.ViewHolder(binding.root)
}
