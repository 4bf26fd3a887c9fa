/*
 * Binds RecordItem rows, each showing a name and an amount text whose format depends on the item's
 * subtype. Purchases get a quantity-prefixed name and a currency total, while gift coupon items
 * show a point or stamp count.
 */
package records

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ext.formatCurrency
import com.zenverex.hklungfung.databinding.BinderTransactionItemBinding
import com.zenverex.hklungfung.datas.models.record.GiftCouponItem
import com.zenverex.hklungfung.datas.models.record.PurchaseItem
import com.zenverex.hklungfung.datas.models.record.RecordItem
import adapter.BaseListAdapter

internal class RecordItemAdapter: BaseListAdapter() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binder = BinderTransactionItemBinding.inflate(inflater, parent, false)

        return RecordItemViewHolder(binder)
    }

    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        val bh = holder as RecordItemViewHolder
        val recordItem = item as RecordItem
        bh.binding.apply {
            recordItem?.run {
                // Purchases prefix the name with the quantity; a quantity of 3 and the name Tea
                // give "3x Tea". Other records keep their own name.
                val name = if (item is PurchaseItem) {
                    "${item.quantity}x ${item.name}"
                } else this.name

                txtName.text = name

                // Stays empty for records that are neither purchases nor gift coupons.
                var amount = ""
                if (item is PurchaseItem) {
                    amount = formatCurrency(item.amount)
                }else if (item is GiftCouponItem) {
                    // Points win over stamps: point 0 and stamp 5 show 5, and when both are zero
                    // or negative the text is 0.
                    val point = if (item.point > 0) item.point else {
                        if (item.stamp > 0) item.stamp else 0
                    }
                    amount = point.toString()
                }
                txtAmount.text = amount
            }

        }
    }

    inner class RecordItemViewHolder(val binding: BinderTransactionItemBinding):
        RecyclerView.ViewHolder(binding.root)
}
