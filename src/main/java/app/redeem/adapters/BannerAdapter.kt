/*
 * Binds a RedeemBanner row: a nested TypedListAdapter pages through the banner's Thumbnail
 * entries, and a status label shows the online or offline redemption text picked from the party
 * type. Each holder builds its nested adapter once and wires it to the thumbnail view and the page
 * indicator. After that, bind only submits the new banner list and sets the label.
 */
package app.redeem.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.TypedListAdapter
import app.adapters.ThumbnailAdapter
import app.redeem.item.RedeemBanner
import com.zenverex.hklungfung.databinding.BinderRedeemBannerBinding
import com.zenverex.hklungfung.datas.enums.PartyType
import com.zenverex.hklungfung.datas.models.common.Thumbnail
import adapter.core.AdapterUtils
import adapter.BaseListAdapter
import hk.lungfung.crm.R

internal class BannerAdapter : BaseListAdapter() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return BannerViewHolder(BinderRedeemBannerBinding.inflate(inflater, parent, false))
    }

    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        holder as BannerViewHolder
        item as RedeemBanner
        holder.item = item

        val ctx = holder.itemView.context
        holder.item?.let {
            AdapterUtils.submitList(holder.adapter, it.banners)
            // Only PartyType.ONLINE gets the online string; every other party type gets the
            // offline string.
            holder.binding.status.text = when (it.partyType) {
                PartyType.ONLINE -> ctx.getString(R.string.redemption_online)
                else -> ctx.getString(R.string.redemption_offline)
            }
        }
    }

    inner class BannerViewHolder(val binding: BinderRedeemBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        var item: RedeemBanner? = null
        /**
         * Each holder owns its own nested adapter, so recycled rows do not share thumbnail lists;
         * Thumbnail items go to ThumbnailAdapter.
         */
        val adapter = TypedListAdapter().apply {
            registerDelegate(Thumbnail::class, ThumbnailAdapter())
        }

        init {
            binding.thumbnail.adapter = adapter
            binding.indicator.apply {
                setViewPager(binding.thumbnail)
                // Registering the indicator's observer on the nested adapter lets the indicator
                // receive that adapter's data change notifications.
                adapter.registerAdapterDataObserver(adapterDataObserver)
            }
        }
    }
}
