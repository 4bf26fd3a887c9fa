package app.referral2

import android.view.View
import com.zenverex.hklungfung.datas.models.record.Record
import records.RecordListAdapter

/**
 * A row's click, bound to its adapter and item; kind selects which body runs (only kind 2, the
 * record list's row handed to the adapter's callback, is used).
 */
class ViewClickListener(
    private val kind: Int,
    private val target: Any,
    private val item: Any?
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            2 -> (target as RecordListAdapter).callBack(item as Record)
        }
    }
}
