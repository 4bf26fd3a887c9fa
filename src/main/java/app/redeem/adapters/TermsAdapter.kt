/*
 * Shows one terms-and-conditions entry: bind copies the entry's desc into the row's description
 * view.
 */
package app.redeem.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.redeem.item.RedeemTermAndCondition
import com.zenverex.hklungfung.databinding.BinderRedeemTermAndConditionBinding
import adapter.BaseListAdapter

internal class TermsAdapter : BaseListAdapter() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return TermsViewHolder(BinderRedeemTermAndConditionBinding.inflate(inflater, parent, false))
    }

    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        // These casts throw ClassCastException on any other holder or item type, so only
        // RedeemTermAndCondition items may be sent to this adapter.
        holder as TermsViewHolder
        item as RedeemTermAndCondition
        holder.binding.apply {
            description.text = item.desc
        }
    }

    inner class TermsViewHolder(val binding: BinderRedeemTermAndConditionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
