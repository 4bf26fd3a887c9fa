/*
 * Supplies two callbacks. One fills launch extras for a click on a treasure notification. The
 * other dismisses a membership dialog when a view is clicked.
 */
package events

import android.view.View
import androidx.fragment.app.DialogFragment
import app.util2.BundleWriter
import com.zenverex.hklungfung.services.FirebaseCloudMessagingService
import com.zenverex.hklungfung.ui.dialog.membership.MembershipDialogFragment

// Shared callback; kind selects which of the bodies runs.
class DialogActionLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val notification = target as FirebaseCloudMessagingService.Notification
                val writer = arg as BundleWriter
                val targetId: Long? = try {
                    notification.targetId
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                // Unlike the inbox variant, the id goes straight into idExtra on the same writer
                // instead of into a nested bundle. An absent or unreadable targetId becomes -1.
                val longValue = targetId ?: -1L
                writer.putLong(longValue, "idExtra")
                writer.putLong(longValue, "notification#clickExtra")
                writer.putString("TreasureActivity#START_TO", "TreasureActivity#DETAIL")
                return Unit
            }
            else -> {
                val fragment: DialogFragment = target as MembershipDialogFragment
                // The argument is only cast to View. dismissAllowingStateLoss still dismisses
                // after the fragment's state has been saved.
                arg as View
                fragment.dismissAllowingStateLoss()
                return Unit
            }
        }
    }
}
