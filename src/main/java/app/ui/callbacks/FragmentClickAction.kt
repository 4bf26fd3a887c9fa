/*
 * A zero-argument callback that picks its action from the type code and casts the held object to
 * the matching screen class. Type 0 sends guests on the home screen to the login flow through the
 * fragment's result launcher, and sends signed-in users to the inbox. Type 1 triggers back
 * navigation on the register screen. Other codes restyle the deals screen's empty view with a
 * transparent background, grey message text and a red icon. The first two branches return Unit.
 */
package app.ui.callbacks

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zenverex.hklungfung.ui.before_login.BeforeLoginActivity
import com.zenverex.hklungfung.ui.engagement_tools.fragments.deals.DealsFragment
import com.zenverex.hklungfung.ui.inbox.InboxActivity
import com.zenverex.hklungfung.ui.main.fragments.home.HomeFragment
import com.zenverex.hklungfung.ui.register.RegisterActivity
import hk.lungfung.crm.R

class FragmentClickAction<T : Any>(private val fragment: T, private val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when(type) {
            0 -> {
                val vf = fragment as HomeFragment
                // isGuest is read at click time, so the branch follows the current sign-in state.
                if (vf.isGuest.get()) {
                    val launchIntent = Intent(vf.requireContext(), BeforeLoginActivity::class.java)
                    vf.resultLauncher.launch(launchIntent)
                } else {
                    // context is null when the fragment is detached, and then no activity starts
                    // because startActivity is reached through ?.
                    val context = vf.context
                    val intent = Intent(context, InboxActivity::class.java)
                    intent.putExtras(Bundle())
                    context?.startActivity(intent)
                }
                Unit
            }
            1 -> {
                val vf = fragment as RegisterActivity
                vf.onBackPressed()
                Unit
            }
            else -> {
                val vf = fragment as DealsFragment

                // This branch returns what apply yields, the empty view binding itself, not Unit.
                vf.emptyViewBinding.apply {
                    layoutEmptyView.setBackgroundColor(
                        vf.requireContext().getColor(R.color.lf_transparent)
                    )
                    this.tvMessage.text = vf.requireContext().getString(R.string.deal_empty_deal)
                    this.tvMessage.setTextColor(
                        ContextCompat.getColor(
                            vf.requireContext(),
                            R.color.grey_3
                        )
                    )
                    this.ivIcon.setImageResource(R.drawable.ic_empty_page_red)
                }
            }
        }
    }
}
