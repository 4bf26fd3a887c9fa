/*
 * Binds Deal items into list rows: createViewHolder inflates the row and finds the placeholder
 * views inside it, and bind writes the name, a date text and the image. Each holder keeps the last
 * deal bound to it, so the click listener set once in its init passes the current deal to
 * callback. Images load through Glide with an ImageRequestData carrying the placeholder view,
 * resource and progress view, and an ImageSizeApplier is added to run once before the image view's
 * next draw.
 */
package listing.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseListAdapter
import app.ext.ImageRequestData
import app.ext.ImageSizeApplier
import utils.DateFormats
import app.util2.setSafeClickListener
import com.bumptech.glide.Glide
import com.zenverex.hklungfung.databinding.BinderDealsBinding
import com.zenverex.hklungfung.databinding.LayoutPlaceholderBinding
import com.zenverex.hklungfung.datas.models.engagement.Deal
import hk.lungfung.crm.R

class DealAdapter(val callback: (Deal) -> Unit) : BaseListAdapter() {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding = BinderDealsBinding.inflate(inflater, parent, false)
        // The placeholder image and progress bar are looked up inside the row's own view tree
        // rather than in a separate inflation.
        val loadingViewBinding = LayoutPlaceholderBinding.bind(binding.root)
        return DealViewHolder(binding, loadingViewBinding)
    }

    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        // Both casts throw if another holder or item type arrives, and a null item also fails the
        // Deal cast.
        val myViewHolder = holder as DealViewHolder
        val deal = item as Deal
        // Holders are recycled across items, so this field is what the tap handler reads to reach
        // the row's current deal.
        myViewHolder.deal = deal
        val binding = myViewHolder.mRootView

        binding.tvName.text = deal.name
        // A zero timestamp counts as no date; for example, start 0 and end set shows only the end
        // date, both set shows "start - end", and both zero shows an empty string.
        binding.tvDate.text = (if (deal.endDate != 0L)
            if (deal.startDate != 0L) {
                "${DateFormats.formatDate(deal.startDate)} - ${DateFormats.formatDate(deal.endDate)}"
            } else {
                DateFormats.formatDate(deal.endDate)
            }
        else if (deal.startDate != 0L) {
            DateFormats.formatDate(deal.startDate)
        } else {
            ""
        })

        val imageView = binding.imageView
        val requestData = ImageRequestData().apply {
            url = deal.imageUrl
            placeHolderImv = myViewHolder.mLoadingViewBinding.placeholderImage
            placeHolderRes = R.drawable.ic_placeholder_rectangle
            progressView = myViewHolder.mLoadingViewBinding.progressBar
        }
        val requestManager = Glide.with(imageView)
        // The request's own options carry the placeholder, so they do not change the screen's
        // defaults.
        requestManager.load(requestData.url).apply(requestData.requestOptions).listener(requestData.loadListener).into(imageView)
        // Registered on every bind; the listener runs once just before the view's next draw and
        // then removes itself.
        OneShotPreDrawListener.add(imageView, ImageSizeApplier(imageView, requestData, imageView))

    }

    inner class DealViewHolder(
        val mRootView: BinderDealsBinding,
        val mLoadingViewBinding: LayoutPlaceholderBinding
    ) : RecyclerView.ViewHolder(mRootView.root) {
        var deal: Deal? = null

        init {
            // Before the first bind there is no deal, and a tap does nothing.
            itemView.setSafeClickListener {
                deal?.let(callback)
            }
        }
    }

}
