/*
 * Adapts promotion items into cards whose image size is derived from the screen width. View
 * holders are created with the image already sized. On each bind, a click handler for the current
 * promotion is attached and a Glide load is started with progress and placeholder views. Clicks
 * reach the callback given at construction through PromoClickListener.
 */
package ui.home

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.ext.ImageRequestData
import app.ext.ImageSizeApplier
import app.ui.handlers.FragmentEventLambda
import app.util2.setSafeClickListener
import com.zenverex.hklungfung.databinding.BinderLatestPromotionBinding
import com.zenverex.hklungfung.databinding.LayoutPlaceholderBinding
import com.zenverex.hklungfung.datas.models.home.LatestPromo
import adapter.BaseListAdapter
import hk.lungfung.crm.R

class PromoDelegate(val callback: FragmentEventLambda) : BaseListAdapter() {

    /**
     * imageWidth and imageHeight are property initializers set during construction, so they
     * already hold values here even though they are declared below.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = BinderLatestPromotionBinding.inflate(inflater, parent, false)

        val layoutParams = binding.image.layoutParams
        // Sizing happens once per holder because it depends only on screen width; toInt truncates,
        // so a 1080 px screen gives 857 px wide.
        layoutParams.width = imageWidth.toInt()
        layoutParams.height = imageHeight.toInt()
        binding.image.layoutParams = layoutParams

        // The placeholder binding wraps the same root, so its progress bar and placeholder image
        // are views inside this card.
        val placeholder = LayoutPlaceholderBinding.bind(binding.root)
        return PromoViewHolder(binding,placeholder)
    }

    // The image takes a fixed share of the screen width at a 300:225 aspect ratio
    val imageWidth = (Resources.getSystem().displayMetrics.widthPixels) * 0.7936
    /**
     * Evaluated in Double from left to right, so no integer truncation occurs: 857.088 * 225 / 300
     * = 642.816, which becomes 642 px at toInt.
     */
    val imageHeight = imageWidth * 225/300

    /**
     * Both casts throw if the holder or item is of another type.
     */
    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        (holder as PromoViewHolder).bind(item as LatestPromo)
    }

    inner class PromoViewHolder(val binding: BinderLatestPromotionBinding,val placeholder: LayoutPlaceholderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(promo: LatestPromo?) {

            if(promo == null) return

            // The listener is replaced on every bind so a recycled holder reports the promotion it
            // currently shows.
            binding.root.setSafeClickListener(onSafeClick = PromoClickListener(this@PromoDelegate,promo))

            val imageView = binding.image
            val request = ImageRequestData()
            // A null thumbnail becomes an empty URL.
            request.url = promo.thumbnail.orEmpty()
            request.progressView = placeholder.progressBar
            request.placeHolderRes = R.drawable.ic_placeholder_cover
            request.placeHolderImv = placeholder.placeholderImage
            val requestManager = Glide.with(imageView)
            // Loading into the same view replaces Glide's earlier request for it, so a recycled
            // holder does not show a stale image.
            requestManager.load(request.url).apply(request.requestOptions).listener(request.loadListener).into(imageView)
            // The listener runs once just before the view's next draw, then removes itself.
            OneShotPreDrawListener.add(imageView, ImageSizeApplier(imageView, request, imageView))
        }
    }
}
