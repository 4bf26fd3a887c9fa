/*
 * Renders redemption items as list rows, each showing a status label, a type label, the name,
 * optional point and stamp costs, an image, and an out-of-stock or redeemed overlay.
 * createViewHolder builds a holder that wraps both the row binding and the placeholder views found
 * inside it. bind casts each item to Redeem, stores it on the holder, and then fills the views.
 * The holder keeps that stored item so a tap sends its id to the callback. Corner rounding is
 * applied once per holder in its init, not on every bind.
 */
package app.redeem.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseListAdapter
import app.callback.RedeemClickCallback
import app.ext.dimenToPixels
import app.ext.HighlightTextHelper
import app.ext.ImageRequestData
import app.ext.load
import app.util2.getStringRes
import app.util2.setSafeClickListener
import com.zenverex.hklungfung.databinding.BinderRedeemListBinding
import com.zenverex.hklungfung.databinding.LayoutPlaceholderRoundedBinding
import com.zenverex.hklungfung.datas.enums.PartyType
import com.zenverex.hklungfung.datas.enums.RedeemStatus
import com.zenverex.hklungfung.datas.enums.RedeemType
import com.zenverex.hklungfung.datas.enums.StockStatus
import com.zenverex.hklungfung.datas.models.redeems.Redeem
import hk.lungfung.crm.R

class RedeemListAdapter(private val callBack: RedeemClickCallback) :
    BaseListAdapter() {

    /**
     * Binds the placeholder layout against the row's own root, so the row layout must contain the
     * placeholder's progress bar and image views.
     */
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding = BinderRedeemListBinding.inflate(inflater, parent, false)
        val placeholderBinding = LayoutPlaceholderRoundedBinding.bind(binding.root)
        return RedeemViewHolder(binding, placeholderBinding)
    }

    /**
     * A recycled holder may show another item's data, so every visibility and text below is set on
     * each call, for both the shown and hidden cases.
     */
    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        val vh = (holder as RedeemViewHolder)
        val itemData = (item as Redeem)
        // Stored before filling the views because the click listener and the image and overlay
        // code below read the item from the holder.
        vh.redeem = itemData
        vh.binding.run {
            if (itemData != null) {
                tvStatus.text = when (itemData.partyType) {
                    PartyType.ONLINE -> tvStatus.getStringRes(R.string.redemption_online)
                    PartyType.OFFLINE -> tvStatus.getStringRes(R.string.redemption_offline)
                    // NIL leaves the status label blank rather than hiding it.
                    PartyType.NIL -> ""
                }
                // Only COUPONS gets the coupon label; every other type, including ALL, is labelled
                // as a gift.
                tvRedeemType.text = if (itemData.type == RedeemType.COUPONS) {
                    tvRedeemType.getStringRes(R.string.common_coupon)
                } else {
                    tvRedeemType.getStringRes(R.string.common_gift)
                }
                tvName.text = itemData.name
                // Zero or negative points hide the row, and the check just below reads back this
                // visibility to decide whether to build the text.
                tvPoint.visibility = if (itemData.points > 0) View.VISIBLE else View.GONE
                if (tvPoint.visibility == View.VISIBLE) {
                    val rawText =
                        tvPoint.context.getString(R.string.common_x_pts).format(itemData.points.toString())
                    tvPoint.text = HighlightTextHelper.createHighlightedText(
                        tvPoint.context, rawText,
                        subString = itemData.points.toString()
                    )
                }
                tvStamp.visibility = if (itemData.stamps > 0) View.VISIBLE else View.GONE
                if (tvStamp.visibility == View.VISIBLE) {
                    val rawText =
                        tvStamp.context.getString(R.string.common_x_stamps).format(itemData.stamps.toString())
                    tvStamp.text = HighlightTextHelper.createHighlightedText(
                        tvStamp.context, rawText,
                        subString = itemData.stamps.toString()
                    )
                }

            }
            imageView.load(ImageRequestData().also {
                // A missing item falls back to an empty URL, while the placeholder's progress bar
                // and image are still handed to the loader.
                it.url = vh.redeem?.imageUrl ?: ""
                it.progressView = vh.placeholderBinding.progressBar
                it.placeHolderImv = vh.placeholderBinding.imvPlaceholder
            })
            groupOutOfStock.visibility =
                if (vh.redeem?.stockStatus == StockStatus.OUT_OF_STOCK || vh.redeem?.status == RedeemStatus.REDEEMED) View.VISIBLE else View.GONE
            tvOutOfStock.text = tvOutOfStock.getStringRes(
                if (vh.redeem?.status == RedeemStatus.REDEEMED) {
                    R.string.common_redeemed
                } else {
                    R.string.redeem_out_of_stock
                }
            )
        }
    }

    /**
     * Inner so the click listener can reach the adapter's callback.
     */
    inner class RedeemViewHolder(
        val binding: BinderRedeemListBinding,
        val placeholderBinding: LayoutPlaceholderRoundedBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first bind, so taps on an unbound holder do nothing.
         */
        var redeem: Redeem? = null

        init {
            itemView.setSafeClickListener(onSafeClick = {
                redeem?.let {
                    // Only the id is passed on, not the whole item.
                    callBack.invoke(it.id)
                }
            })
            // The image and its placeholder get the same corner radius, derived from _10sdp in
            // pixels, so both have matching outlines.
            binding.imageView.shapeAppearanceModel = binding.imageView.shapeAppearanceModel.toBuilder()
                .setAllCorners(0, binding.imageView.context.dimenToPixels(R.dimen._10sdp).toFloat())
                .build()
            placeholderBinding.imvPlaceholder.shapeAppearanceModel = placeholderBinding.imvPlaceholder.shapeAppearanceModel.toBuilder()
                .setAllCorners(0, binding.imageView.context.dimenToPixels(R.dimen._10sdp).toFloat())
                .build()
        }
    }
}
