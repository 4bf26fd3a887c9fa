/*
 * Binds nullable EVideo items into list rows, in the same shape as the deal list: the row's title,
 * date and a stamp label styled by watch status, plus a Glide image load with placeholder and
 * progress views. Each holder stores the video from its last bind, and a VideoClickListener built
 * once per holder reads that field at tap time and hands the video to the adapter's
 * ActionClickHandler. When the item is null, the text views are left as they were and the image
 * load still runs with an empty URL.
 */
package listing.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseListAdapter
import app.callbacks.ActionClickHandler
import app.ext.ImageRequestData
import app.ext.ImageSizeApplier
import utils.DateFormats
import app.util2.setSafeClickListener
import com.bumptech.glide.Glide
import com.zenverex.hklungfung.databinding.BinderVideoListingBinding
import com.zenverex.hklungfung.databinding.LayoutPlaceholderBinding
import com.zenverex.hklungfung.datas.enums.WatchStatus
import com.zenverex.hklungfung.datas.models.engagement.EVideo
import hk.lungfung.crm.R

class VideoAdapter(val callback: ActionClickHandler) : BaseListAdapter() {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding = BinderVideoListingBinding.inflate(inflater, parent, false)
        val loadingViewBinding = LayoutPlaceholderBinding.bind(binding.root)
        return VideoViewHolder(binding, loadingViewBinding)
    }

    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        val myViewHolder = holder as VideoViewHolder
        // The nullable cast lets a null item through, unlike the deal adapter, and the holder's
        // video is then cleared so taps do nothing.
        val eVideo = item as EVideo?
        myViewHolder.video = eVideo
        val binding = myViewHolder.mRootView

        // With a null video, title, date and stamp label keep whatever an earlier bind wrote on
        // this recycled holder.
        eVideo?.let {
            // The video's progress value is the number inserted into either stamp message.
            val stampStatus = eVideo.progress
            binding.titleText.text = it.title
            binding.dateText.text = binding.dateText.context.getString(
                R.string.common_end_date,
                DateFormats.formatDate(it.duration)
            )
            // WATCHED shows the earned message in green on a light green background; any other
            // status shows the watch-to-earn message in purple. Both branches set text, colour and
            // background, so a recycled row never keeps the other state's style.
            if (it.watchStatus == WatchStatus.WATCHED) {
                binding.stampsText.text = String.format(
                    binding.stampsText.context.getString(R.string.video_you_have_earned_x_stamps),
                    stampStatus
                )
                binding.stampsText.setTextColor(
                    ContextCompat.getColor(
                        binding.stampsText.context,
                        R.color.success_green
                    )
                )
                binding.stampsText.setBackgroundResource(R.drawable.bg_corners_light_green_5dp)
            } else {
                binding.stampsText.text = String.format(
                    binding.stampsText.context.getString(R.string.video_watch_to_earn_x_stamps),
                    stampStatus
                )
                binding.stampsText.setBackgroundResource(R.drawable.bg_corners_light_purple_5dp)
                binding.stampsText.setTextColor(
                    ContextCompat.getColor(
                        binding.stampsText.context,
                        R.color.bright_purple
                    )
                )
            }
        }

        val imageView = binding.image
        val requestData = ImageRequestData().apply {
            // A missing video or thumbnail gives an empty URL here.
            url = eVideo?.thumbnail ?: ""
            placeHolderImv = myViewHolder.mLoadingView.placeholderImage
            placeHolderRes = R.drawable.ic_placeholder_rectangle
            progressView = myViewHolder.mLoadingView.progressBar
        }
        val requestManager = Glide.with(imageView)
        requestManager.load(requestData.url).apply(requestData.requestOptions).listener(requestData.loadListener).into(imageView)
        OneShotPreDrawListener.add(imageView, ImageSizeApplier(imageView, requestData, imageView))
    }


    inner class VideoViewHolder(
        val mRootView: BinderVideoListingBinding,
        val mLoadingView: LayoutPlaceholderBinding
    ) : RecyclerView.ViewHolder(mRootView.root) {
        var video: EVideo? = null

        init {
            // The listener gets this holder and the outer adapter, so it always sees the holder's
            // latest bound video.
            itemView.setSafeClickListener(onSafeClick = VideoClickListener(this, this@VideoAdapter))
        }
    }

}
