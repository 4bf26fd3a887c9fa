/*
 * Binds TreasureListing items into rows inflated from BinderTreasureBinding, as a BaseListAdapter.
 * bind fills the status label and its background, the type, title, validity date and expired
 * badge. It then loads the image with Glide and queues ImageSizeApplier for the next draw. Each
 * view holder rounds its two image views once when created. A row click passes the currently bound
 * listing's id to callBack.
 */
package app.treasure.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.shape.CornerFamily
import com.zenverex.hklungfung.databinding.BinderTreasureBinding
import com.zenverex.hklungfung.datas.enums.PartyType
import com.zenverex.hklungfung.datas.enums.RedeemType
import com.zenverex.hklungfung.datas.enums.TreasureStatus
import com.zenverex.hklungfung.datas.models.treasure.TreasureListing
import adapter.BaseListAdapter
import utils.DateFormats
import app.profile.callbacks.ActionHandler
import hk.lungfung.crm.R
import app.ext.ImageRequestData
import app.ext.ImageSizeApplier
import app.ext.dimenToPixels
import app.util2.getStringRes
import app.util2.setSafeClickListener

class TreasureListAdapter(val callBack: ActionHandler) : BaseListAdapter() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return TreasureViewHolder(
            BinderTreasureBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    /**
     * Both casts throw if the holder or item has another type. A null item also fails the non-null
     * cast, so the let block below always runs.
     */
    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        holder as TreasureViewHolder
        holder.treasure = item as TreasureListing
        val listing = holder.treasure
        holder.mRootView.run {
            listing?.let { list ->
                var invalid = false
                // EXPIRED shows the expired label. Any other status shows a label chosen by
                // partyType: ONLINE gives the online text, and every other party type gives the
                // offline text.
                when (list.status) {
                    TreasureStatus.EXPIRED -> {
                        invalid = true
                        tvStatus.text = tvStatus.getStringRes(R.string.common_expired)
                    }
                    else -> {
                        tvStatus.text = when (list.partyType) {
                            PartyType.ONLINE -> {
                                tvStatus.getStringRes(R.string.redemption_online)
                            }
                            else -> {
                                tvStatus.getStringRes(R.string.redemption_offline)
                            }
                        }
                    }
                }

                // The background follows the same choice. For example, an EXPIRED listing gets the
                // grey drawable, while an active ONLINE one gets the dark purple drawable.
                tvStatus.setBackgroundResource(
                    if (invalid) {
                        R.drawable.bg_expired_grey_corners_5dp
                    } else {
                        R.drawable.bg_network_dark_purple_corners_5dp
                    }
                )
                // Only COUPONS maps to the coupon text; every other redeem type is shown as a
                // gift.
                tvTreasureType.text = tvTreasureType.getStringRes(
                    when (list.redeemType) {
                        RedeemType.COUPONS -> {
                            R.string.common_coupon
                        }
                        else -> {
                            R.string.common_gift
                        }
                    }
                )
                tvTitle.text = list.title
                // effectiveUntil is formatted by DateFormats.formatDate and inserted into the
                // treasure_effective_until string.
                tvEffectiveUntil.text = tvEffectiveUntil.context.getString(
                    R.string.treasure_effective_until,
                    DateFormats.formatDate(list.effectiveUntil)
                )

                // Visibility is set in both branches because rows are recycled. A holder reused
                // after an expired item would otherwise keep its badge.
                expiredBadge.visibility =
                    if (list.status == TreasureStatus.EXPIRED) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

            }
            // The request object carries the URL, progress view and placeholder view, and supplies
            // the options and listener used in the Glide chain below.
            val imageRequest = ImageRequestData()
            imageRequest.url = holder.treasure?.imageUrl.orEmpty()
            imageRequest.progressView = progressBar
            imageRequest.placeHolderImv = ivBackground
            // Glide.with(view) ties the load to that view's lifecycle. Loading into ivContent
            // replaces any earlier request on a recycled view.
            val requestManager = Glide.with(ivContent)
            requestManager.load(imageRequest.url).apply(imageRequest.requestOptions).listener(imageRequest.loadListener).into(ivContent)
            // The listener runs once, just before ivContent is next drawn, and then removes
            // itself, so ImageSizeApplier sees the laid-out view.
            OneShotPreDrawListener.add(ivContent, ImageSizeApplier(ivContent, imageRequest, ivContent))
        }
    }

    /**
     * Declared inner so clicks can reach the adapter's callBack. treasure is replaced on every
     * bind and read at click time, so a recycled holder reports its current item.
     */
    inner class TreasureViewHolder(val mRootView: BinderTreasureBinding) :
        RecyclerView.ViewHolder(mRootView.root) {
        var treasure: TreasureListing? = null

        init {
            // A click before any bind, while treasure is still null, does nothing.
            itemView.setSafeClickListener {
                treasure?.let {
                    callBack(it.id)
                }
            }

            // Both image views get all corners rounded by the _5sdp dimension converted to pixels.
            // This is done in init, so it happens once per holder rather than on every bind.
            with(mRootView.ivContent) {
                this.shapeAppearanceModel = this.shapeAppearanceModel.toBuilder()
                    .setAllCorners(
                        CornerFamily.ROUNDED, this.context.dimenToPixels(R.dimen._5sdp).toFloat()
                    )
                    .build()
            }

            with(mRootView.ivBackground) {
                this.shapeAppearanceModel = this.shapeAppearanceModel.toBuilder()
                    .setAllCorners(
                        CornerFamily.ROUNDED, this.context.dimenToPixels(R.dimen._5sdp).toFloat()
                    )
                    .build()
            }
        }
    }
}
