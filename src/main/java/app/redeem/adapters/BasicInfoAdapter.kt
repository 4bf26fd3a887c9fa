/*
 * Fills a redeem item's basic info row. The isCoupon flag chooses between two view groups. Coupons
 * show the description and an "effective until" line built from the formatted end date; gifts show
 * the description and the sub description. The title is set in both cases.
 */
package app.redeem.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.redeem.item.RedeemBasicInfo
import com.zenverex.hklungfung.databinding.BinderRedeemBasicInfoBinding
import adapter.BaseListAdapter
import utils.DateFormats
import hk.lungfung.crm.R

internal class BasicInfoAdapter : BaseListAdapter() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return BasicInfoViewHolder(BinderRedeemBasicInfoBinding.inflate(inflater, parent, false))
    }

    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        holder as BasicInfoViewHolder
        item as RedeemBasicInfo
        holder.item = item
        holder.binding.apply {
            val coupon = item.isCoupon
            // The two groups are switched as a pair, so exactly one is visible; GONE also removes
            // the hidden group's space from the layout.
            giftGroup.visibility = if (coupon) View.GONE else View.VISIBLE
            couponGroup.visibility = if (coupon) View.VISIBLE else View.GONE

            name.text = item.title

            // holder.item was just set from a non-null item, so this block runs on every bind.
            holder.item?.run {
                if (coupon) {
                    holder.item?.let {
                        couponDesc.text = it.desc
                        // The string resource is a format pattern, and the end date, formatted by
                        // DateFormats, is passed as its argument.
                        couponSubDesc.text = String.format(
                            couponSubDesc.context.getString(R.string.treasure_effective_until),
                            DateFormats.formatDate(it.endDate)
                        )
                    }
                } else {
                    holder.item?.let {
                        giftDesc.text = it.desc
                        giftSubDesc.text = it.subDesc
                    }
                }
            }
        }
    }

    inner class BasicInfoViewHolder(val binding: BinderRedeemBasicInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the most recently bound item; only bind in this adapter reads it.
         */
        var item: RedeemBasicInfo? = null
    }
}
