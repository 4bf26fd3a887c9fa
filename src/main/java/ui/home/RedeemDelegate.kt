/*
 * Adapts redemption banners into rounded cards that show a name, an online or offline label, a
 * thumbnail and an out-of-stock overlay. Each view holder sets its click listener and corner
 * shapes once, at creation. Bind only updates the holder's item and views. Because the listener
 * reads the holder's item at click time, one listener serves every banner the holder shows. Clicks
 * pass the banner id to the callback given at construction.
 */
package ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import app.banner.RedeemBanner
import com.bumptech.glide.Glide
import com.google.android.material.shape.CornerFamily
import app.ext.dimenToPixels
import app.ext.ImageRequestData
import app.ext.ImageSizeApplier
import app.ui.handlers.ErrorCallback
import app.util2.getStringRes
import app.util2.setSafeClickListener
import com.zenverex.hklungfung.databinding.BinderLatestRedeemBinding
import com.zenverex.hklungfung.databinding.LayoutPlaceholderRoundedBinding
import com.zenverex.hklungfung.datas.enums.PartyType
import com.zenverex.hklungfung.datas.enums.StockStatus
import adapter.BaseListAdapter
import hk.lungfung.crm.R

class RedeemDelegate(val callback: ErrorCallback) : BaseListAdapter() {

	override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
		val binding = BinderLatestRedeemBinding.inflate(inflater, parent, false)
		val loadingView = LayoutPlaceholderRoundedBinding.bind(binding.root)
		return RedeemViewHolder(binding, loadingView)
	}

	override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
		val viewHolder = holder as RedeemViewHolder
		val model = item as RedeemBanner
		// The item is stored first, so clicks and the thumbnail URL below use this banner.
		viewHolder.item = model
		val binding = viewHolder.binding
		model?.let {
			// Any party type other than ONLINE, including null, gets the offline label.
			binding.tvStatus.text = if (model.partyType == PartyType.ONLINE) {
				binding.tvStatus.getStringRes(R.string.redemption_online)

			}
			else binding.tvStatus.getStringRes(R.string.redemption_offline)

			binding.tvName.text= model.name
		}
		val imageView = binding.imageView
		val request = ImageRequestData()
		// The URL is read through the stored item; a missing thumbnail yields an empty string.
		request.url = viewHolder.item?.thumbnail.orEmpty()
		request.progressView = viewHolder.loadingView.progressBar
		request.placeHolderImv = viewHolder.loadingView.imvPlaceholder
		val requestManager = Glide.with(imageView)
		requestManager.load(request.url).apply(request.requestOptions).listener(request.loadListener).into(imageView)
		OneShotPreDrawListener.add(imageView, ImageSizeApplier(imageView, request, imageView))
		// Only HAVE_STOCK hides the overlay; any other status, or null, shows it.
		binding.outOfStockView.visibility= if( model?.stockStatus == StockStatus.HAVE_STOCK) View.GONE else View.VISIBLE
	}


	inner class RedeemViewHolder(val binding: BinderLatestRedeemBinding, val loadingView: LayoutPlaceholderRoundedBinding) :
		RecyclerView.ViewHolder(binding.root) {

		/**
		 * Stays null until the first bind, so a click before then does nothing.
		 */
		var item: RedeemBanner? = null

		/**
		 * This runs once per holder, so the listener and the corner shapes are not rebuilt on
		 * every bind.
		 */
		init {
			itemView.setSafeClickListener(onSafeClick = RedeemClickListener(this,this@RedeemDelegate))
			binding.imageView.apply {
				shapeAppearanceModel = shapeAppearanceModel.toBuilder().setAllCorners(
					CornerFamily.ROUNDED,
					binding.imageView.context.dimenToPixels(R.dimen._10sdp).toFloat()
				)
					.build()
			}
			// The placeholder gets the same radius as the image, so both share one rounded
			// outline.
			loadingView.imvPlaceholder.apply {
				shapeAppearanceModel = shapeAppearanceModel.toBuilder().setAllCorners(
					CornerFamily.ROUNDED,
					binding.imageView.context.dimenToPixels(R.dimen._10sdp).toFloat()
				)
					.build()
			}


		}

	}

}
