/*
 * Runs one of three fragment callbacks, chosen by a case index fixed at construction. Case 0 sends
 * a profile guest to the pre-login flow and anyone else to the record screen. Case 1 copies a
 * picked date into the registration form. Any other index navigates from the treasure list to a
 * detail destination. Each branch casts the fragment, so the index must match the fragment type or
 * a ClassCastException is thrown.
 */
package app.profile.callbacks

import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.findNavController
import utils.DateFormats
import app.treasure.ActionListToDetail
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.ui.main.fragments.profile.ProfileFragment
import com.zenverex.hklungfung.ui.membership.fragments.my_record.MyRecordActivity
import com.zenverex.hklungfung.ui.my_treasure.list.MyTreasureFragment
import com.zenverex.hklungfung.ui.register.fragments.form.RegisterFormFragment

/** Shared fragment callbacks; [caseIndex] selects which one runs. */
class ActionHandler(
        private val fragment: BaseFragment,
        private val caseIndex: Int
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (caseIndex) {
            0 -> {
                val f = fragment as ProfileFragment
                if (f.isGuest.get()) {
                    f.openBeforeLogin()
                } else {
                    // requireContext throws when the fragment is detached, so the nullable type
                    // and the safe call below never skip the start.
                    val context: Context? = f.requireContext()
                    val intent = Intent(context, MyRecordActivity::class.java)
                    context?.startActivity(intent)
                }
            }

            1 -> {
                val f = fragment as RegisterFormFragment
                // With no selection nothing happens. Otherwise the view model and the birthday
                // field receive the same value n.
                f.datePicker.selection?.let { n ->
                    f.viewModel.updateBirthday(n)
                    f.mRootView.edtBirthDay.setText(DateFormats.formatDate(n))
                }
            }

            else -> {
                val f = fragment as MyTreasureFragment
                // arg must be a boxed Long id here, and any other type throws.
                val id = arg as Long
                val action = ActionListToDetail()
                action.arguments.put("idExtra", id)
                f.findNavController().navigate(action)
            }
        }
    }
}
