/*
 * Reacts to clicks on several screens, choosing one of five reactions by case index. They are: the
 * profile treasure entry, launching login from the registration form, a marketing dialog's
 * positive action, going back from a daily engagement screen, and leaving the password manager for
 * the main screen. The target is typed Any and cast inside each branch, so callers must pair each
 * index with the matching screen object. Only the last branch reads arg.
 */
package app.profile.callbacks

import android.content.Intent
import app.ext.MainStartBundle
import app.util2.build as bundle
import com.zenverex.hklungfung.ui.dialog.marketing.MarketingDialogFragment
import com.zenverex.hklungfung.ui.engagement_tools.fragments.daily.CylaTiaInFragment
import com.zenverex.hklungfung.ui.login.LoginActivity
import com.zenverex.hklungfung.ui.main.MainActivity
import com.zenverex.hklungfung.ui.main.fragments.profile.ProfileFragment
import com.zenverex.hklungfung.ui.my_treasure.TreasureActivity
import com.zenverex.hklungfung.ui.password_manager.PasswordManagerActivity
import com.zenverex.hklungfung.ui.register.fragments.form.RegisterFormFragment

/** Shared callbacks for several screens; [caseIndex] selects which one runs. */
class ClickHandler(
        private val target: Any,
        private val caseIndex: Int,
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (caseIndex) {
            0 -> {
                val t = target as ProfileFragment
                // Guests are sent to the pre-login flow instead of the treasure screen.
                if (t.isGuest.get()) {
                    t.openBeforeLogin()
                } else {
                    TreasureActivity.starter.start(t.requireContext())
                }
            }

            1 -> {
                val t = target as RegisterFormFragment
                // Request code 1 marks this login launch in the activity's result callback. When
                // the fragment has no activity, nothing starts.
                t.activity?.startActivityForResult(
                        Intent(t.activity, LoginActivity::class.java),
                        1
                )
            }

            2 -> {
                val t = target as MarketingDialogFragment
                // The dialog passes itself to its own configured positive action.
                t.data.positiveAction(t)
            }

            3 -> {
                val t = target as CylaTiaInFragment
                t.requireActivity().onBackPressed()
            }

            else -> {
                val t = target as PasswordManagerActivity
                // Only the two listed event strings react, and any other string is ignored. A
                // non-String arg throws.
                when (arg as String) {
                    "GlobalEvent#Back" -> {
                        MainActivity.starter.start(t)
                    }

                    "GlobalEvent#Back#Home" -> {
                        // The home variant also passes a start bundle built from
                        // MainStartBundle(1).
                        MainActivity.starter.start(
                                t,
                                bundle(MainStartBundle(1))
                        )
                    }
                }
            }
        }
    }
}
