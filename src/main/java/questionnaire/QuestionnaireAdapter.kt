/*
 * Shows Questionnaire items as list rows. createViewHolder inflates a row binding and binds a
 * placeholder layout onto the same root view. bind fills in the title, date range, stamp hint and
 * thumbnail. The thumbnail request is described by an ImageRequestData carrying the URL, progress
 * bar and placeholder image, and Glide takes its options and listener from it. Each holder keeps
 * the item it last showed, and the click listener built with the holder receives both the holder
 * and this adapter.
 */
package questionnaire

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import app.ext.ImageRequestData
import app.ext.ImageSizeApplier
import app.util2.setSafeClickListener
import adapter.BaseListAdapter
import com.bumptech.glide.Glide
import com.zenverex.hklungfung.databinding.BinderQuestionnaireListingBinding
import com.zenverex.hklungfung.databinding.LayoutPlaceholderBinding
import com.zenverex.hklungfung.datas.models.engagement.Questionnaire
import hk.lungfung.crm.R

class QuestionnaireAdapter(
    val callback: (Any?) -> Any?
) : BaseListAdapter() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemBinding = BinderQuestionnaireListingBinding.inflate(inflater, parent, false)
        return QuestionnaireViewHolder(
            mRootView = itemBinding,
            mLoadingViewBinding = LayoutPlaceholderBinding.bind(itemBinding.root)
        )
    }

    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        val vh = holder as QuestionnaireViewHolder
        // Both casts are unchecked, so a foreign holder or a non-Questionnaire item throws
        // ClassCastException.
        val questionnaire = item as Questionnaire
        vh.questionnaire = questionnaire
        val listingBinding = vh.mRootView
        listingBinding.name.text = questionnaire.title

        // The string resource serves as a format pattern, with the formatted date range as its
        // single argument.
        listingBinding.date.text = vh.itemView.context.getString(R.string.common_date_x)
            .format(questionnaire.formatDateRange())

        val placeholderBinding = vh.mLoadingViewBinding
        val imageView = listingBinding.imageView

        val placeholderImv = placeholderBinding.placeholderImage
        // The same request data feeds both the Glide load and the size applier below, so the URL,
        // progress view and placeholders stay consistent between them.
        val viewModel = ImageRequestData().apply {
            url = questionnaire.thumbnail
            progressView = placeholderBinding.progressBar
            placeHolderRes = R.drawable.ic_placeholder_rectangle
            placeHolderImv = placeholderImv
        }
        Glide.with(imageView).run {
            load(viewModel.url)
                .apply(viewModel.requestOptions)
                .addListener(viewModel.loadListener)
                .into(imageView)
        }
        // Applies the image size once the view has been laid out
        OneShotPreDrawListener.add(imageView, ImageSizeApplier(imageView, viewModel, imageView))
        // earnStamps is turned into text before formatting, so the pattern's placeholder must
        // accept a string argument.
        listingBinding.hint.text = vh.itemView.context.getString(R.string.questionnaire_complete_to_earn_x_stamp)
            .format(questionnaire.earnStamps.toString())
    }

    inner class QuestionnaireViewHolder(
        val mRootView: BinderQuestionnaireListingBinding,
        val mLoadingViewBinding: LayoutPlaceholderBinding
    ) : RecyclerView.ViewHolder(mRootView.root) {

        /**
         * Null until the first bind, then the item most recently bound to this recycled holder.
         */
        var questionnaire: Questionnaire? = null

        init {
            // Attached once per holder rather than in bind; since holders are recycled, the
            // current item is read from questionnaire, which bind updates.
            itemView.setSafeClickListener(onSafeClick = QuestionnaireClickListener(this, this@QuestionnaireAdapter))
        }
    }
}
