package questionnaire

import adapter.BaseListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenverex.hklungfung.databinding.BinderMultipleChoiceBinding
import com.zenverex.hklungfung.databinding.RadionButtonBinding
import com.zenverex.hklungfung.datas.models.engagement.MultipleChoiceQuestion
import com.zenverex.hklungfung.datas.models.engagement.Question

/**
 * A multiple-choice question: its title and one radio button a choice; the choice checked last
 * goes to onChoiceChanged with the question, the choice's id and true.
 */
class MultipleChoiceQuestionAdapter(
    private val onChoiceChanged: (Question, Long, Boolean) -> Unit
) : BaseListAdapter() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        MultipleChoiceViewHolder(BinderMultipleChoiceBinding.inflate(inflater, parent, false))

    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        holder as MultipleChoiceViewHolder
        val question = item as MultipleChoiceQuestion
        holder.binding.tvTitle.text = question.getTitle()
        val group = holder.binding.radioGroup
        group.removeAllViews()
        question.choices.forEach { choice ->
            val button = RadionButtonBinding.inflate(LayoutInflater.from(group.context), group, true).root
            button.id = android.view.View.generateViewId()
            button.text = choice.body
            // The group unchecks the old choice after the new one is checked: only a check counts
            button.setOnCheckedChangeListener { _, checked -> if (checked) onChoiceChanged(question, choice.id, checked) }
        }
    }

    inner class MultipleChoiceViewHolder(val binding: BinderMultipleChoiceBinding) : RecyclerView.ViewHolder(binding.root)
}
