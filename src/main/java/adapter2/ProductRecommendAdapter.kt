/*
 * Shows recommended products in a list, each row with the product name and a rounded thumbnail
 * loaded through Glide, and a tap passes that product's barcode to the constructor callback.
 * BaseListAdapter calls createViewHolder to inflate a row and bind to fill it. The holder keeps
 * the last bound product, so the click listener set once at creation always reports the row's
 * current product.
 */
package adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import app.ext.ImageRequestData
import app.ext.ImageSizeApplier
import app.ext.dimenToPixels
import adapter.BaseListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.shape.CornerFamily
import com.zenverex.hklungfung.databinding.BinderProductRecommendBinding
import com.zenverex.hklungfung.datas.models.product.Product
import hk.lungfung.crm.R

class ProductRecommendAdapter(private val callback: (String) -> Unit) :
    BaseListAdapter() {

    inner class ProductViewHolder(val binding: BinderProductRecommendBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Replaced on every bind and null until the first one, so a tap before any bind does
         * nothing.
         */
        var product: Product? = null

        init {
            binding.root.setOnClickListener {
                product?.let { callback(it.barcode) }
            }
            binding.ivContent.apply {
                // The corner radius comes from the _10sdp dimension, converted to pixels for this
                // device.
                shapeAppearanceModel = shapeAppearanceModel
                    .toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, context.dimenToPixels(R.dimen._10sdp).toFloat())
                    .build()
            }
            // The placeholder takes the content image's rounded shape
            binding.imvPlaceholder.apply {
                shapeAppearanceModel = binding.ivContent.shapeAppearanceModel
                    .toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, binding.ivContent.context.dimenToPixels(R.dimen._10sdp).toFloat())
                    .build()
            }
        }
    }

    override fun bind(holder: RecyclerView.ViewHolder, data: Any?) {
        // Both casts throw if the adapter is given another holder type or data that is not a
        // Product, including null.
        holder as ProductViewHolder
        val product = data as Product
        holder.product = product
        holder.binding.apply {
            tvTitle.text = product.name
            val request = ImageRequestData()
            // Only the first thumbnail is shown; a product with no thumbnails gives an empty URL.
            request.url = product.thumbnails.firstOrNull()?.url.orEmpty()
            request.progressView = progressV
            request.placeHolderImv = imvPlaceholder
            // Glide.with(view) ties the load to that view's lifecycle, and into(ivContent)
            // replaces any earlier load still pending on this recycled view.
            val requestManager: RequestManager = Glide.with(ivContent)
            requestManager.load(request.url).apply(request.requestOptions).listener(request.loadListener).into(ivContent)
            // Runs ImageSizeApplier once, just before ivContent's next draw when its laid-out size
            // is known; the listener then removes itself.
            OneShotPreDrawListener.add(ivContent, ImageSizeApplier(ivContent, request, ivContent))
        }
    }

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ProductViewHolder(BinderProductRecommendBinding.inflate(layoutInflater, parent, false))
    }

}
