/*
 * Dispatches on kind. It runs the double dialog's positive action, toggles the record list's empty
 * state, leaves the video player through back navigation, or forwards a click to a spinner.
 */
package app.dialog2

import android.view.View
import com.zenverex.hklungfung.databinding.LayoutInboxEmptyBinding
import com.zenverex.hklungfung.databinding.LayoutLfSpinnerViewBinding
import com.zenverex.hklungfung.ui.dialog.DoubleActionDialogFragment
import com.zenverex.hklungfung.ui.membership.fragments.my_record.fragments.list.RecordListFragment
import com.zenverex.hklungfung.ui.video_player.VimeoPlayerFragment

class ViewActionLambda(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> with(target as DoubleActionDialogFragment) {
                o as View
                data.positiveAction(this)
            }
            1 -> with(target as RecordListFragment) {
                val selected = o as Boolean
                // true shows the empty view bound to containerLayout and hides the list; false
                // hides the empty view and shows the list.
                LayoutInboxEmptyBinding.bind(mRootView.containerLayout).gNoInbox.visibility =
                    if (selected) View.VISIBLE else View.GONE
                // INVISIBLE keeps the list's space in the layout, whereas the empty view is
                // removed from layout with GONE.
                mRootView.rcvRecord.visibility = if (selected) View.INVISIBLE else View.VISIBLE
            }
            2 -> with(target as VimeoPlayerFragment) {
                o as View
                // Hands back navigation to the host activity rather than closing the fragment
                // directly.
                requireActivity().onBackPressed()
            }
            else -> with(target as LayoutLfSpinnerViewBinding) {
                o as View
                // performClick runs the spinner's own click handling, as if the spinner itself had
                // been tapped.
                spinnerV.performClick()
            }
        }
    }
}
