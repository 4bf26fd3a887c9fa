package com.zenverex.hklungfung.ui.product.scan

import com.ralvarex.common.RequestException
import kotlinx.coroutines.b_2
import barcode.BarcodeVerifyState

internal class ScanErrorHandler(
    private val viewModel: ProductScanViewModel
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        when (t) {
            is RequestException -> {
                // Error code 309 is reported as a successful scan; every other request error, and
                // any other throwable, is reported as a failure.
                when (t.errorCode) {
                    309 -> b_2.d {
                        viewModel.verifyChannel.send(BarcodeVerifyState.ScanCodeSuccess)
                    }
                    else -> b_2.d {
                        viewModel.verifyChannel.send(BarcodeVerifyState.ScanCodeFailure)
                    }
                }
            }
            else -> b_2.d {
                viewModel.verifyChannel.send(BarcodeVerifyState.ScanCodeFailure)
            }
        }

        // Runs for every throwable, whichever verify state was sent above.
        viewModel.handleError(t)
    }
}
