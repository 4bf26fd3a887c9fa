/*
 * Holds the scan session state for the activity: the CaptureManager, the decoded string, and a
 * channel of verification states. Subclasses implement onCodeScanned and report progress through
 * notifyVerifyCodeStatus. The activity collects those states and calls showScanFailed or
 * showScanSuccess to restyle the manager's status views.
 */
package com.zenverex.hklungfung.base.scan_code

import android.content.Intent
import android.view.View
import barcode.BarcodeVerifyState
import app.concurrent.CaptureManager
import com.ralvarex.common.bases.BaseCommonViewModel
import hk.lungfung.crm.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

abstract class BaseScanCodeViewModel : BaseCommonViewModel() {
    /**
     * Set at the end of the activity's onCreate. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCaptureManager: CaptureManager

    /**
     * Unlimited, so a send never waits for the activity's collector (the error handlers send from
     * the main thread with runBlocking). receiveAsFlow hands each state to one collector and never replays it.
     */
    val verifyChannel = Channel<BarcodeVerifyState>(Channel.UNLIMITED)
    val verifyStateFlow = verifyChannel.receiveAsFlow()

    /**
     * Stays empty until submitResult stores a decoded code.
     */
    var scannedCode: String = ""

    /**
     * Sends inside a new coroutine. Because the channel is unlimited, the send never suspends
     * waiting for the collector.
     */
    fun notifyVerifyCodeStatus(barcodeVerifyState: BarcodeVerifyState) {
        launch {
            verifyChannel.send(barcodeVerifyState)
        }
    }

    /**
     * Returns the last stored code under EXTRA_VALUE, or an empty string if none was submitted.
     */
    open fun createResultIntent(): Intent {
        val barCode = scannedCode
        val intent = Intent()
        intent.putExtra("EXTRA_VALUE", barCode)
        return intent

    }

    /**
     * The safe calls skip views that onDestroy has already nulled.
     */
    fun showScanFailed() {
        mCaptureManager.apply {
            statusImage?.setImageResource(R.drawable.bg_border_barcode_scan_failed)
            statusView?.visibility = View.VISIBLE
            statusView?.text = hostActivity.getString(R.string.scan_code_scan_invalid)
            successIndicator?.visibility = View.INVISIBLE
            failureIndicator?.visibility = View.VISIBLE
        }
    }

    fun showScanSuccess() {
        mCaptureManager.apply {
            statusImage?.setImageResource(R.drawable.bg_border_barcode_scan_success)
            statusView?.visibility = View.VISIBLE
            statusView?.text = hostActivity.getString(R.string.scan_code_scan_successful)
            successIndicator?.visibility = View.VISIBLE
            failureIndicator?.visibility = View.INVISIBLE
        }
    }

    abstract fun onCodeScanned(code: String)
}
