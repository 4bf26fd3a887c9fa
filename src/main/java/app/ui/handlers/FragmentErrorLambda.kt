/*
 * Handles two fragment callbacks by kind: kind 0 forwards a Throwable to the inbox list view
 * model, and any other kind treats the argument as a clicked View and sends the home screen user
 * to sign-in or to the treasure screen.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.ui.before_login.BeforeLoginActivity
import com.zenverex.hklungfung.ui.inbox.fragments.list.InboxListFragment
import com.zenverex.hklungfung.ui.inbox.fragments.list.InboxListViewModel
import com.zenverex.hklungfung.ui.main.fragments.home.HomeFragment
import com.zenverex.hklungfung.ui.my_treasure.TreasureActivity

class FragmentErrorLambda(
    val target: BaseFragment,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as InboxListFragment
                val error = p1 as Throwable
                val viewModel: InboxListViewModel = fragment.vm
                viewModel.handleError(error)
                return Unit
            }

            else -> {
                val fragment = target as HomeFragment
                // The cast only checks the argument type; the view itself is not used.
                p1 as View
                // isGuest is the flag FragmentTitleLambda sets from the user info; guests go to
                // sign-in through resultLauncher, so the result returns to this fragment.
                if (fragment.isGuest.get()) {
                    val intent = Intent(fragment.requireContext(), BeforeLoginActivity::class.java)
                    fragment.resultLauncher.launch(intent)
                } else {
                    TreasureActivity.starter.start(fragment.requireContext())
                }
                return Unit
            }
        }
    }
}
