/*
 * Shows a redeem product description. The desc string is turned into styled text with toSpanned
 * and then trimmed before it is put into the description view.
 */
package app.redeem.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.redeem.item.RedeemProductDesc
import app.utils.toSpanned
import com.zenverex.hklungfung.databinding.BinderRedeemGiftDescBinding
import adapter.BaseListAdapter

internal class GiftDescAdapter : BaseListAdapter() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return GiftDescViewHolder(BinderRedeemGiftDescBinding.inflate(inflater, parent, false))
    }

    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        holder as GiftDescViewHolder
        item as RedeemProductDesc
        holder.binding.apply {
            // trim drops whitespace from both ends of the converted text, so blank lines at the
            // start or end are not shown.
            description.text =
                item.desc.toSpanned().trim()
        }
    }

    inner class GiftDescViewHolder(val binding: BinderRedeemGiftDescBinding) :
        RecyclerView.ViewHolder(binding.root)
}
