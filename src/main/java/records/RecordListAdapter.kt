/*
 * Binds Record entries into listing rows that show a title, a formatted date and a value. The
 * value's text and color depend on the record type. Redemptions and staff adjustments show a
 * signed point or stamp count, purchases show a currency amount, and expired gifts or coupons show
 * a grey expired label. A row click is routed through ViewClickListener with this adapter and the
 * bound record.
 */
package records

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ext.formatCurrency
import app.referral2.ViewClickListener
import app.util2.getStringRes
import app.util2.setSafeClickListener
import com.zenverex.hklungfung.databinding.BinderRecordListingBinding
import com.zenverex.hklungfung.datas.enums.RecordSigns
import com.zenverex.hklungfung.datas.enums.RecordType
import com.zenverex.hklungfung.datas.models.record.Record
import adapter.BaseListAdapter
import utils.DateFormats
import hk.lungfung.crm.R

internal class RecordListAdapter(
    val callBack: (Record) -> Unit
): BaseListAdapter() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binder = BinderRecordListingBinding.inflate(inflater, parent, false)

        return RecordViewHolder(binder)
    }

    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {

        val bh = holder as RecordViewHolder
        val transaction = item as Record
        bh.binding.apply {
            transaction?.also {
                val points = it.points
                val stamps = it.stamps
                val amount = it.amount
                val type = it.type

                // Top spacing is hidden only for the row at adapter position 0, so the first row
                // sits flush and later rows get a gap.
                spacingTop.visibility = if (bh.absoluteAdapterPosition != 0) View.VISIBLE else View.GONE

                // The title defaults to the type's label, and staff adjustments replace it just
                // below.
                title.text = root.context.getString(type.labelRes)
                date.text = DateFormats.formatDate(it.date)

                if (type == RecordType.STAFF_ADJUSTMENT) {
                    title.visibility = View.VISIBLE
                    title.text = title.getStringRes(R.string.record_points_adjustment)
                }

                // Every type first shows the amount as an integer. NIL keeps it, as do redemptions
                // and adjustments with neither points nor stamps above zero; all other cases
                // replace it below.
                value.text = amount.toInt().toString()
                // Red is the default color, and only a PLUS staff adjustment switches it to green.
                var color = R.color.error_red
                when (type) {
                    // Expired records show grey expiry text instead of any number.
                    RecordType.GIFT_EXPIRED, RecordType.COUPON_EXPIRED -> {
                        value.setTextColor(ContextCompat.getColor(
                            root.context, R.color.grey_3))
                        value.text = root.context.getString(R.string.transaction_expired)
                    }
                    RecordType.GIFT_REDEMPTION, RecordType.COUPON_REDEMPTION -> {
                        value.setTextColor(ContextCompat.getColor(root.context, color))
                        // Points take priority over stamps, so 20 points and 3 stamps show "- 20"
                        // followed by the lowercased points string.
                        if (points > 0) {
                            value.text = "- $points ${value.context.getString(R.string.common_points).lowercase()}"
                        }else if (stamps > 0) {
                            value.text = "- $stamps ${value.context.getString(R.string.common_stamps).lowercase()}"
                        }
                    }
                    RecordType.ONLINE_PURCHASE, RecordType.IN_STORE_PURCHASE -> {
                        value.setTextColor(ContextCompat.getColor(root.context, color))
                        value.text = formatCurrency(amount)
                    }
                    // NIL changes nothing and leaves the integer amount text set above.
                    RecordType.NIL -> {}
                    RecordType.STAFF_ADJUSTMENT -> {
                        val sign = it.sign
                        if (sign == RecordSigns.PLUS) {
                            color = R.color.success_green
                        }
                        // Any sign other than PLUS is shown with a minus in red. A PLUS with no
                        // points and 5 stamps reads "+ 5" followed by the lowercased stamps
                        // string, in green.
                        val appendString = if (sign == RecordSigns.PLUS) "+" else "-"
                        value.setTextColor(ContextCompat.getColor(value.context, color))
                        if (points > 0) {
                            value.text = "$appendString $points ${value.context.getString(R.string.common_points).lowercase()}"
                        }else if (stamps > 0) {
                            value.text = "$appendString $stamps ${value.context.getString(R.string.common_stamps).lowercase()}"
                        }
                    }
                }

                // Each bind sets a new listener that carries this adapter and the bound record, so
                // a recycled row reports its current record.
                root.setSafeClickListener(onSafeClick = ViewClickListener(2, this@RecordListAdapter, it))
            }
        }
    }


    inner class RecordViewHolder(val binding: BinderRecordListingBinding):
        RecyclerView.ViewHolder(binding.root)
}
