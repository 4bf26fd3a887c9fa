package app.concurrent

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.client.android.BeepManager
import com.google.zxing.client.android.InactivityTimer
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import hk.lungfung.crm.R

/**
 * Capture handling of a scan screen around its DecoratedBarcodeView: a decoded code is passed on
 * to resultCallback, once per arming, after the camera preview is paused and the beep played.
 */
class CaptureManager(
    val activity: Activity,
    val barcodeView: DecoratedBarcodeView,
    val resultCallback: BarcodeCallback
) {
    // -1 while no orientation is locked.
    var orientationLock = -1
    var askedPermission = false
    var barcodeImageEnabled = false
    // Set once the screen is closing; results that arrive later are dropped.
    var finished = false

    val handler = Handler(Looper.getMainLooper())
    val beepManager = BeepManager(activity)
    // Closes the screen after it has been left idle for a while.
    val inactivityTimer = InactivityTimer(activity) { closeAndFinish() }

    // Views of the host's layout that show the scan outcome (layout_scan_status and the scanner's
    // status text); the host clears them on destroy.
    var statusImage: ImageView? = activity.findViewById(R.id.iv_scan_status)
    var statusView: TextView? = barcodeView.statusView
    var successIndicator: View? = activity.findViewById(R.id.scan_success_indicator)
    var failureIndicator: View? = activity.findViewById(R.id.scan_failure_indicator)

    val hostActivity: Activity
        get() = activity

    val barcodeCallback = BarcodeCallback { result ->
        barcodeView.pause()
        beepManager.playBeepSoundAndVibrate()
        handler.post {
            if (!finished) resultCallback.barcodeResult(result)
        }
    }

    /**
     * Clears the outcome of the last scan and arms the view for the next code.
     */
    fun prepareResume() {
        statusView?.visibility = View.GONE
        failureIndicator?.visibility = View.INVISIBLE
        successIndicator?.visibility = View.INVISIBLE
        statusImage?.setImageDrawable(null)
        if (!finished) barcodeView.decodeSingle(barcodeCallback)
    }

    fun onCameraPermissionDenied() {
        showPermissionMessage()
    }

    fun onCameraPermissionRationale() {
        showPermissionMessage()
    }

    private fun showPermissionMessage() {
        statusView?.visibility = View.VISIBLE
        statusView?.text = activity.getString(R.string.scan_code_camera_permission)
    }

    /**
     * The scan timed out: the caller gets RESULT_CANCELED with TIMEOUT set.
     */
    fun returnResultTimeout() {
        val intent = Intent("com.google.zxing.client.android.SCAN")
        intent.putExtra("TIMEOUT", true)
        activity.setResult(Activity.RESULT_CANCELED, intent)
        closeAndFinish()
    }

    fun closeAndFinish() {
        finished = true
        barcodeView.pause()
        inactivityTimer.cancel()
        activity.finish()
    }
}
