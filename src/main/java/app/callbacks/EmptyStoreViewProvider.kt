/*
 * Runs one of two no-argument actions chosen by kind. Kind 0 closes the login activity with a
 * success result. Any other kind styles the store page's empty-state layout and returns its
 * binding to the caller.
 */
package app.callbacks

import android.app.Activity
import androidx.core.content.ContextCompat
import com.zenverex.hklungfung.ui.login.LoginActivity
import com.zenverex.hklungfung.ui.main.fragments.store.page.StorePageFragment
import hk.lungfung.crm.R

class EmptyStoreViewProvider(private val owner: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = owner as LoginActivity
                // The result is set before finish() so the activity that started login receives
                // RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                return Unit
            }
            else -> {
                val fragment = owner as StorePageFragment
                val emptyItem = fragment.binding.viewEmpty
                // The background is made transparent so the empty state shows whatever lies behind
                // it rather than its own colour.
                emptyItem.layoutEmptyView.setBackgroundColor(fragment.requireContext().getColor(R.color.lf_transparent))
                with(emptyItem.tvMessage) {
                    text = fragment.getEmptyMessage()
                    setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.grey_3))
                }
                emptyItem.ivIcon.setImageResource(R.drawable.ic_store)
                // Returns the styled binding itself, unlike kind 0, which returns Unit.
                return emptyItem
            }
        }
    }
}
