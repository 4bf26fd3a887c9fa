/*
 * Turns a failed product lookup into a scan outcome for ProductScanViewModel, then passes the same
 * error to its handleError.
 */
package com.zenverex.hklungfung.ui.product.scan

import com.ralvarex.common.RequestException
import barcode.BarcodeVerifyState

internal class ScanErrorHandler(
    private val viewModel: ProductScanViewModel
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        when (t) {
            is RequestException -> {
                when (t.code) {
                    // Only a RequestException with code 309 counts as success; any other code or
                    // throwable reports failure.
                    309 -> viewModel.notifyVerifyCodeStatus(BarcodeVerifyState.ScanCodeSuccess)
                    else -> viewModel.notifyVerifyCodeStatus(BarcodeVerifyState.ScanCodeFailure)
                }
            }
            else -> viewModel.notifyVerifyCodeStatus(BarcodeVerifyState.ScanCodeFailure)
        }

        viewModel.handleError(t)
    }
}
