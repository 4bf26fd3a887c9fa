/*
 * Dispatches on kind to four separate handlers. They finish a redeem-method choice, set a refresh
 * indicator from a one-shot event, open a store's address in Google Maps, and turn a scan error
 * into a verify state that is then broadcast.
 */
package app.dialog2

import android.content.Intent
import android.net.Uri
import android.view.View
import barcode.BarcodeVerifyState
import app.utils.OneShot
import com.ralvarex.common.RequestException
import com.zenverex.hklungfung.datas.models.store.Store
import com.zenverex.hklungfung.ui.dialog.RedeemMethodDialogFragment
import com.zenverex.hklungfung.ui.discover.detail.DiscoverDetailActivity
import com.zenverex.hklungfung.ui.engagement_tools.fragments.shop_sign_in.scancode.ScanCodeViewModel
import com.zenverex.hklungfung.ui.store.detail.StoreDetailActivity

class RedeemActionLambda(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> with(target as RedeemMethodDialogFragment) {
                o as View
                dismissAllowingStateLoss()

                // Uses the method stored by RedeemSelectionLambda kind 0 and falls back to
                // mOldMethod when none was picked. A null callback means only the dismissal
                // happens.
                callback?.invoke(this, selectedMethod ?: mOldMethod)
            }

            1 -> with(target as DiscoverDetailActivity) {
                (o as OneShot<*>?)?.take()?.let {
                    mRootView.swipeRefreshLayout.isRefreshing = it as Boolean
                }
            }
            2 -> with(target as StoreDetailActivity) {
                o as View
                // With latitude 22.3, longitude 114.2 and address "1 Main St", the URI is
                // geo:22.3,114.2?q=1%20Main%20St. A missing store or a null or empty address opens
                // nothing.
                viewModel.extras.getParcelable<Store>("StoreDetailActivity#storeExtra")?.let { store ->
                    store.address?.takeIf { it.isNotEmpty() }?.let { address ->
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("geo:${store.latitude},${store.longitude}?q=${Uri.encode(address)}")
                        )
                        // Limits the intent to the Google Maps app. If no activity resolves,
                        // startActivity throws and the catch only prints the trace.
                        intent.setPackage("com.google.android.apps.maps")
                        try {
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            else -> with(target as ScanCodeViewModel) {
                with(o as Throwable) {
                    // A RequestException with code 309 counts as a successful scan; every other
                    // Throwable counts as a failure.
                    if (this is RequestException && this.code == 309) {
                        notifyVerifyCodeStatus(
                            BarcodeVerifyState.ScanCodeSuccess
                        )
                    } else {
                        notifyVerifyCodeStatus(
                            BarcodeVerifyState.ScanCodeFailure
                        )
                    }
                }
                // The Throwable is broadcast in both cases, after the verify state has been set.
                broadcast(o)
            }
        }
    }
}
