/*
 * Turns the method dialog's result into an action on the detail fragment. When the balance is
 * enough, it redeems with the matching RedeemMethod. Otherwise it shows a short snackbar saying
 * that points or stamps are lacking.
 */
package redemptiondetail

import com.google.android.material.snackbar.Snackbar
import com.zenverex.hklungfung.datas.enums.RedeemMethod
import com.zenverex.hklungfung.datas.models.redeems.Redeem
import com.zenverex.hklungfung.ui.dialog.RedeemMethodDialogFragment
import com.zenverex.hklungfung.ui.redemptions.fragments.detail.RedemptionDetailFragment
import hk.lungfung.crm.R

/**
 * Receives (balance covers the cost, chosen method) from the method dialog: enough goes on to
 * redeem with that method, too little says so.
 */
class MethodCheckCallback(
  private val option: RedeemMethodDialogFragment.Method,
  private val redeem: Redeem,
  private val fragment: RedemptionDetailFragment
) : (Pair<Boolean, RedeemMethodDialogFragment.MethodEnum>) -> Unit {

  override fun invoke(result: Pair<Boolean, RedeemMethodDialogFragment.MethodEnum>) {
    val (enough, method) = result
    if (enough) {
      // POINT maps to RedeemMethod.POINT and any other dialog method to STAMP. For example, (true,
      // POINT) redeems with points.
      fragment.redeemWith(if (method == RedeemMethodDialogFragment.MethodEnum.POINT) RedeemMethod.POINT else RedeemMethod.STAMP)
    } else {
      // A fragment with no view, for example one whose view is already destroyed, gets no
      // snackbar.
      val view = fragment.view ?: return
      // The message follows the same split: POINT says the points are short, and any other method
      // says the stamps are short.
      Snackbar.make(
        view,
        if (method == RedeemMethodDialogFragment.MethodEnum.POINT) R.string.redemption_not_enough_points
        else R.string.redemption_not_enough_stamps,
        Snackbar.LENGTH_SHORT
      ).show()
    }
  }
}
