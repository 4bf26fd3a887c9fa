/*
 * A function object switched by kind. Kind 0 sets the record list's pull-to-refresh indicator from
 * a Boolean argument. Any other kind handles a tap on a spinner view: with a border, the tapped
 * anchor goes to the view's click listener; without one, its popup is shown.
 */
package app.navigation3

import android.view.View
import com.zenverex.hklungfung.ui.membership.fragments.my_record.fragments.list.RecordListFragment
import com.zenverex.hklungfung.widgets.spiner.LFSpinnerView

class SpinnerAction(
    private val target: Any,
    private val kind: Int,
) : (Any) -> Unit {

    override fun invoke(swipe: Any) {
        when (kind) {
            0 -> {
                val self: RecordListFragment = target as RecordListFragment
                val swipe: Boolean = swipe as Boolean
                self.mRootView.srlReFetch.isRefreshing = swipe
            }
            else -> {
                val self: LFSpinnerView = target as LFSpinnerView
                val anchor: View = swipe as View
                if (self.showBorder) {
                    self.mOnClickListener.invoke(anchor)
                } else {
                    self.mPopupWindowView.show()
                }
            }
        }
    }
}
