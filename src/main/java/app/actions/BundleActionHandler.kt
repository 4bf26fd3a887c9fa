/*
 * Dispatches one of three callbacks on an untyped target, chosen by kind. Kind 0 stores edited
 * text as a register form's first name. Kind 1 fills a bundle writer with daily-stamp state and a
 * daily start destination for an engagement popup. Any other kind shows a phone field's popup. The
 * casts are unchecked, so the target and the argument must match the kind.
 */
package app.actions

import android.os.Parcelable
import android.text.Editable
import app.ext.HighlightTextHelper.toStringOrEmpty
import app.util2.BundleWriter
import com.zenverex.hklungfung.ui.dialog.engagement_tools.EngagementToolPopupFragment
import com.zenverex.hklungfung.ui.register.fragments.form.RegisterFormFragment
import com.zenverex.hklungfung.widgets.edit_text.LFPhoneEditTextView
import kotlin.jvm.functions.Function1

public class BundleActionHandler(private val target: Any, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (target as RegisterFormFragment).viewModel.updateFirstName((p1 as Editable?).toStringOrEmpty())
            // Here the argument is a BundleWriter, not text, and any other type throws
            // ClassCastException at the cast.
            1 -> with(target as EngagementToolPopupFragment) {
                p1 as BundleWriter
                // cylaTiaInState may be null; the nullable cast lets null be stored.
                p1.putParcelable("daily_stamps", viewModel.cylaTiaInState.value as Parcelable?)
                p1.putString(
                    "EngagementToolActivity#START_TO",
                    "EngagementToolActivity#DAILY"
                )
            }
            else -> (target as LFPhoneEditTextView).also {
                if (!it.hkOnly) {
                    it.mPopupWindowView.show()
                }
            }
        }
    }
}
