/*
 * Dispatches on kind. It stores the method picked in a RedeemMethodDialogFragment, opens the
 * dialer with a store's phone number, or fills a BundleWriter from an OtpForgotPassRequest.
 */
package app.dialog2

import android.content.Intent
import android.net.Uri
import app.util2.BundleWriter
import com.zenverex.hklungfung.datas.models.common.PhoneNumber
import com.zenverex.hklungfung.datas.models.store.Store
import com.zenverex.hklungfung.network.requests.OtpForgotPassRequest
import com.zenverex.hklungfung.ui.dialog.RedeemMethodDialogFragment
import com.zenverex.hklungfung.ui.store.detail.StoreDetailActivity

class RedeemSelectionLambda(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(selected: Any?) {
        when (kind) {
            0 -> with(target as RedeemMethodDialogFragment) {
                // Read by RedeemActionLambda kind 0 when the dialog is confirmed; a null argument
                // makes the cast throw.
                selectedMethod = selected as RedeemMethodDialogFragment.Method
            }
            1 -> with(target as StoreDetailActivity) {
                viewModel.extras.getParcelable<Store>(
                        "StoreDetailActivity#storeExtra"
                )?.phone?.takeIf { it.isNotEmpty() }?.let {
                    // ACTION_DIAL only fills in the dialer, so no call starts. A phone of
                    // "12345678" gives tel:12345678, and no store or an empty phone does nothing.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:${it}")
                    startActivity(intent)
                }
            }
            else -> {
                // Writes the request and a PhoneNumber built from its phoneCode and phoneNo into
                // the given BundleWriter.
                val request = target as OtpForgotPassRequest
                with(selected as BundleWriter) {
                    putParcelable(
                        "source_from#forgot_password", request
                    )

                    // The hint is a new PhoneNumber built from the request's own fields, so both
                    // entries carry the same number.
                    putParcelable(
                        "phoneHintExtra", PhoneNumber(request.phoneCode, request.phoneNo)
                    )
                }
            }
        }
    }
}
