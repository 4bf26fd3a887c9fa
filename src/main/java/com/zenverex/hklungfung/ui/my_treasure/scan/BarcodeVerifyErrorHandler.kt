/*
 * Turns a failure in the staff scan coroutine into a verify state on the view model's channel;
 * RequestException code 309 counts as success, and anything else is reported first.
 */
package com.zenverex.hklungfung.ui.my_treasure.scan

import barcode.BarcodeVerifyState
import com.ralvarex.common.RequestException
import kotlinx.coroutines.runBlocking

class BarcodeVerifyErrorHandler(private val viewModel: StaffScanViewModel) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        if (e is RequestException && e.code == 309) {
            // Code 309 skips the general error handling
            runBlocking {
                viewModel.verifyChannel.send(BarcodeVerifyState.ScanCodeSuccess)
            }
        } else {
            viewModel.handleError(e)
            // runBlocking lets the non-suspending invoke call the suspending send.
            runBlocking {
                viewModel.verifyChannel.send(BarcodeVerifyState.ScanCodeFailure)
            }
        }
    }
}
