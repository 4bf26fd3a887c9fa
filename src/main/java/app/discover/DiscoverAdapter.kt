/*
 * Shows discovery entries as rows in a recycler list. Each row inflates a listing binding and
 * binds a placeholder binding to the same root view. bind fills the name and the formatted date,
 * then starts a Glide image load whose progress bar and placeholder image come from the
 * placeholder binding. The holder keeps the last bound entity, so a tap on the row passes that
 * entity's id to the navigation callback.
 */
package app.discover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseListAdapter
import utils.DateFormats
import app.ext.ImageRequestData
import app.ext.ImageSizeApplier
import app.ui.handlers3.NavigationLambda
import app.util2.setSafeClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.zenverex.hklungfung.databinding.BinderDiscoverListingBinding
import com.zenverex.hklungfung.databinding.LayoutPlaceholderBinding
import com.zenverex.hklungfung.datas.local.entities.DiscoveryEntity
import hk.lungfung.crm.R

class DiscoverAdapter(
    private val callback: NavigationLambda
) : BaseListAdapter() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = BinderDiscoverListingBinding.inflate(inflater, parent, false)
        // The placeholder views are looked up inside the listing's root, so the listing layout
        // must contain them.
        val placeholderBinding = LayoutPlaceholderBinding.bind(binding.root)
        return DiscoverViewHolder(binding, placeholderBinding)
    }

    /**
     * Both casts throw ClassCastException if the list holds any other holder or item type.
     */
    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        holder as DiscoverViewHolder
        item as DiscoveryEntity
        // Set before the views are filled, so after recycling a tap reports the newly bound item
        // and not the earlier one.
        holder.entity = item
        val binding = holder.mRootView
        binding.apply {
            tvName.text = item.name
            tvDate.text = DateFormats.formatDate(item.date)
            val placeholderBinding = holder.mLoadingViewBinding
            val request = ImageRequestData()
            request.url = item.imageUrl
            request.progressView = placeholderBinding.progressBar
            request.placeHolderRes = R.drawable.ic_placeholder_cover
            request.placeHolderImv = placeholderBinding.placeholderImage
            // Loading into the same view again replaces any earlier request on a recycled row.
            val requestManager: RequestManager = Glide.with(imageView)
            requestManager.load(request.url).apply(request.requestOptions)
                .listener(request.loadListener).into(imageView)
            // Runs once the image view has been measured, before it is first drawn
            OneShotPreDrawListener.add(imageView, ImageSizeApplier(imageView, request, imageView))
        }
    }

    inner class DiscoverViewHolder(
        val mRootView: BinderDiscoverListingBinding,
        val mLoadingViewBinding: LayoutPlaceholderBinding
    ) : RecyclerView.ViewHolder(mRootView.root) {

        var entity: DiscoveryEntity? = null

        init {
            itemView.setSafeClickListener {
                // entity is null until the first bind, so a tap before then does nothing.
                entity?.let { callback.invoke(it.id) }
            }
        }
    }
}
