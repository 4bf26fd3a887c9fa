/*
 * Binds store rows in a list. Each row shows the store's cover image, name and city, and clicking
 * the row passes its store to the registration handler. createViewHolder inflates the row and
 * binds the placeholder layout from the same root. bind loads the cover through Glide with the
 * placeholder and progress views attached, then adjusts the image after the view is measured.
 */
package app.store

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseListAdapter
import app.callbacks.RegisterStoreHandler
import app.ext.ImageRequestData
import app.ext.ImageSizeApplier
import app.util2.setSafeClickListener
import com.bumptech.glide.Glide
import com.zenverex.hklungfung.databinding.BinderStoreBinding
import com.zenverex.hklungfung.databinding.LayoutPlaceholderBinding
import com.zenverex.hklungfung.datas.models.store.Store
import hk.lungfung.crm.R

class StoreAdapter(val callback: RegisterStoreHandler) : BaseListAdapter() {
    inner class StoreViewHolder(
        val binding: BinderStoreBinding,
        val placeholderBinding: LayoutPlaceholderBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun bind(view: RecyclerView.ViewHolder, item: Any?) {
        /**
         * Throws ClassCastException if the holder did not come from this adapter's
         * createViewHolder. A null item binds an empty URL and empty text.
         */
        val holder = view as StoreViewHolder
        val store = item as Store?
        holder.binding.root.setSafeClickListener(
            onSafeClick = StoreClickAction(store, this@StoreAdapter)
        )
        holder.binding.apply {
            val imageRequest = ImageRequestData()
            // A missing cover becomes an empty URL rather than null.
            imageRequest.url = store?.cover ?: ""
            imageRequest.progressView = holder.placeholderBinding.progressBar
            imageRequest.placeHolderRes = R.drawable.ic_placeholder_cover
            imageRequest.placeHolderImv = holder.placeholderBinding.placeholderImage
            val requestManager = Glide.with(imageView)
            requestManager.load(imageRequest.url).apply(imageRequest.requestOptions).listener(imageRequest.loadListener).into(imageView)
            // Adjusts the loaded image once the view has been measured
            OneShotPreDrawListener.add(imageView, ImageSizeApplier(imageView, imageRequest, imageView))
            storeNameTv.text = store?.name ?: ""
            cityTv.text = store?.city_name ?: ""
        }
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val binding = BinderStoreBinding.inflate(inflater, parent, false)
        // The placeholder views are inside the row layout, so they are bound from its root rather
        // than inflated separately.
        val placeholder = LayoutPlaceholderBinding.bind(binding.root)
        return StoreViewHolder(binding, placeholder)
    }
}
