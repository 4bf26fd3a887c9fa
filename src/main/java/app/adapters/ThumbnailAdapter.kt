/*
 * Shows each list item as an image that Glide loads from the item's URL into a thumbnail row. bind
 * builds an ImageRequestData holding the URL, the progress view and the placeholder view. It uses
 * that object's options and listener for the Glide request, then registers a one-shot pre-draw
 * callback that hands the same data to an ImageSizeApplier.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseListAdapter
import app.ext.ImageRequestData
import app.ext.ImageSizeApplier
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.zenverex.hklungfung.databinding.BinderThumnailBinding
import com.zenverex.hklungfung.datas.models.common.Thumbnail

class ThumbnailAdapter : BaseListAdapter() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binder = BinderThumnailBinding.inflate(inflater, parent, false)
        return ThumbnailViewHolder(binder)
    }

    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        // As in TextAdapter, a holder or item of another type makes these casts throw
        // ClassCastException.
        holder as ThumbnailViewHolder
        val thumb = item as Thumbnail
        val imageView = holder.mBinding.ivContent
        val imageRequestData = ImageRequestData()
        imageRequestData.url = thumb.url
        imageRequestData.progressView = (holder.mBinding.progressView)
        imageRequestData.placeHolderImv = (holder.mBinding.ivPlaceholder)
        val requestManager: RequestManager = Glide.with(imageView)
        requestManager
            .load(imageRequestData.url)
            .apply(imageRequestData.requestOptions)
            .listener(imageRequestData.loadListener)
            .into(imageView)
        // The callback runs once, just before the image view is next drawn, when its laid-out size
        // is known.
        OneShotPreDrawListener.add(imageView, ImageSizeApplier(imageView, imageRequestData, imageView))
    }

    internal class ThumbnailViewHolder(val mBinding: BinderThumnailBinding) : RecyclerView.ViewHolder(mBinding.root)
}
