/*
 * A single callable that returns, depending on i, a bottom dialog's container, the result of
 * setImmersive on an EngagementToolActivity, a SuccessfulEngagementViewModel's redirection
 * argument, or an LFToolbarView's next button. receiver must be of the type that the chosen case
 * casts to, and any i other than 0, 1 or 2 takes the toolbar case.
 */
package ui.dialog

import androidx.appcompat.widget.AppCompatImageView
import app.ui.setImmersive
import com.zenverex.hklungfung.ui.engagement_tools.EngagementToolActivity
import com.zenverex.hklungfung.ui.engagement_tools.fragments.successful.SuccessfulEngagementViewModel
import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView
import hk.lungfung.crm.R

// Shared initializer; [i] selects which value is produced from [receiver].
internal class DelegateThunk(val receiver: Any, val i: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (i) {
            0 -> {
                (receiver as BaseBottomDialogFragment).binding.container
            }
            1 -> {
                (receiver as EngagementToolActivity).setImmersive()
            }
            2 -> {
                (receiver as SuccessfulEngagementViewModel).args.redirection
            }
            else -> {
                (receiver as LFToolbarView).inflatedView?.findViewById<AppCompatImageView>(R.id.btn_bottom_next)
            }
        }
    }
}
