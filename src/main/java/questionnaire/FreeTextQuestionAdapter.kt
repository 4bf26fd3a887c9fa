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

    // The text typed for each question, by its id, shown again when its row is bound
    private val texts = HashMap<Long, String>()

    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        holder as FreeTextViewHolder
        val question = item as FreeTextQuestion
        // The field takes the question's own text before the row reports changes for it
        holder.question = null
        holder.binding.edt.setText(texts[question.getId()].orEmpty())
        holder.question = question
        holder.binding.tvTitle.text = question.getTitle()
    }

    inner class FreeTextViewHolder(val binding: BinderFreeTextBinding) : RecyclerView.ViewHolder(binding.root) {
        var question: Question? = null

        init {
            binding.edt.isRequired = true
            // Set once per holder; reads whichever question was bound last
            binding.edt.setOnAfterTextChanged { text ->
                question?.let {
                    texts[it.getId()] = text?.toString() ?: ""
                    onTextChanged(it, text?.toString() ?: "")
                }
            }
        }
    }
}
