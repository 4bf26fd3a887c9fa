/*
 * A single callback object whose behavior is chosen by the integer type given at construction,
 * with the subject cast to the class that type expects. Type 0 writes the promo's id into the
 * supplied BundleWriter under idExtra. Type 1 opens the redemption screen from the stamps
 * fragment. Any other value shows or refreshes the how-to-find-code popup on the scan activity. A
 * subject or argument of the wrong class makes the cast throw ClassCastException.
 */
package app.ui.callbacks

import com.zenverex.hklungfung.datas.models.home.LatestPromo
import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment
import com.zenverex.hklungfung.ui.my_treasure.my_stamps.MyStampsFragment
import com.zenverex.hklungfung.ui.product.scan.ProductScanActivity
import com.zenverex.hklungfung.ui.redemptions.RedemptionActivity
import app.util2.BundleWriter
import hk.lungfung.crm.R

class DialogClickAction<T : Any>(private val subject: T, private val type: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when(type) {
            0 -> {
                val banner = subject as LatestPromo
                val writer = arg as BundleWriter
                writer.putLong(banner.id, "idExtra")
            }
            1 -> {
                val vf = subject as MyStampsFragment
                RedemptionActivity.start(vf.requireContext())
            }
            else -> {
                val vf = subject as ProductScanActivity

                val dialogTag = "single_message_popup#tag"
                // Reusing a popup already found under this tag updates its text instead of
                // stacking a second copy.
                val dialogInstance = vf.supportFragmentManager.findFragmentByTag(dialogTag)
                val message = SingleActionDialogFragment.PopupMessage().apply {
                    title = vf.getString(R.string.popup_how_to_find_code)
                    content = vf.getString(R.string.scan_how_to_find_code)
                    actionTitle = vf.getString(R.string.common_ok)
                }
                if (dialogInstance is SingleActionDialogFragment) {
                    dialogInstance.updateMessage(message)
                } else {
                    SingleActionDialogFragment.Factory.create(message).show(vf.supportFragmentManager, dialogTag)
                }
            }
        }
    }
}
