package questionnaire

import adapter.BaseListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenverex.hklungfung.databinding.BinderFreeTextBinding
import com.zenverex.hklungfung.datas.models.engagement.FreeTextQuestion
import com.zenverex.hklungfung.datas.models.engagement.Question

/**
 * A free-text question: its title and a required text field; every change of the text goes to
 * onTextChanged with the question.
 */
class FreeTextQuestionAdapter(
    private val onTextChanged: (Question, String) -> Unit
) : BaseListAdapter() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        FreeTextViewHolder(BinderFreeTextBinding.inflate(inflater, parent, false))

    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        holder as FreeTextViewHolder
        val question = item as FreeTextQuestion
        holder.question = question
        holder.binding.tvTitle.text = question.getTitle()
    }

    inner class FreeTextViewHolder(val binding: BinderFreeTextBinding) : RecyclerView.ViewHolder(binding.root) {
        var question: Question? = null

        init {
            binding.edt.isRequired = true
            // Set once per holder; reads whichever question was bound last
            binding.edt.setOnAfterTextChanged { text ->
                question?.let { onTextChanged(it, text?.toString() ?: "") }
            }
        }
    }
}
