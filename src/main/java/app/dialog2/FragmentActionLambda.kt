/*
 * Dispatches on kind. Kind 0 needs a View and runs the dialog's negative action with the dialog
 * itself. Any other kind passes a Throwable to the RecordListViewModel that Koin's getViewModel
 * resolves for the fragment.
 */
package app.dialog2

import android.view.View
import androidx.fragment.app.Fragment
import com.zenverex.hklungfung.ui.dialog.DoubleActionDialogFragment
import com.zenverex.hklungfung.ui.membership.fragments.my_record.fragments.list.RecordListFragment
import com.zenverex.hklungfung.ui.membership.fragments.my_record.fragments.list.RecordListViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FragmentActionLambda(val fragment: Fragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> with(fragment as DoubleActionDialogFragment) {
                o as View
                // ViewActionLambda kind 0 is the matching positive-button handler on the same
                // dialog type.
                data.negativeAction(this)
            }
            else -> with(fragment as RecordListFragment) { getViewModel<RecordListViewModel>().handleError(o as Throwable) }
        }
    }
}
