/*
 * Handles navigation and title callbacks by kind: kind 0 opens the inbox detail for an id, kind 1
 * updates the home toolbar and guest flag from user info, and any other kind returns whether the
 * target list contains the argument.
 */
package app.ui.handlers

import androidx.navigation.fragment.findNavController
import com.zenverex.hklungfung.ui.inbox.fragments.list.InboxListFragment
import com.zenverex.hklungfung.ui.main.fragments.home.HomeFragment
import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView
import hk.lungfung.crm.R
import app.user.UserInfo

class FragmentTitleLambda(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as InboxListFragment
                val id = p1 as Long
                val directions = InboxDetailDirections()
                // The detail destination reads the id from the idExtra argument.
                directions.arguments.put("idExtra", id)
                fragment.findNavController().navigate(directions)
                return Unit
            }

            1 -> {
                val fragment = target as HomeFragment
                val userInfo = p1 as UserInfo
                // A user equal to UserInfo.EMPTY counts as a guest; the flag is set before the
                // greeting is chosen, and the home click handler in FragmentErrorLambda reads it
                // as well.
                fragment.isGuest.set(userInfo == UserInfo.EMPTY)
                val toolbar: LFToolbarView = fragment.mRootView.toolbarHome
                val name = if (fragment.isGuest.get()) {
                    fragment.getString(R.string.membership_hello)
                } else {
                    userInfo.firstName ?: ""
                }
                toolbar.setTitle(name)
                return Unit
            }

            else -> {
                return (target as List<*>).contains(p1)
            }
        }
    }
}
