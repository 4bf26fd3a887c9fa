/*
 * Provides the shared barcode-scanning screen: a subclass supplies the barcode view and view
 * model, and this class wires them to a CaptureManager configured from the launching intent's
 * extras. onCreate builds the view model, starts collecting its verifyStateFlow, then creates the
 * CaptureManager and stores it on the view model. Every lifecycle override after that reads
 * mViewModel.mCaptureManager, so they all rely on onCreate having finished. States sent through
 * the view model's channel arrive in onBarcodeVerifyState. The Verified state shows success,
 * waits, then finishes with the view model's result intent.
 */
package com.zenverex.hklungfung.base.scan_code

import android.Manifest
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Surface
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import barcode.BarcodeVerifyState
import app.concurrent.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnActivity
import kotlinx.coroutines.delay
import app.dialog3.ScanCallback
import app.dialog3.ScanTimeoutTask

abstract class BaseScanCodeActivity(@LayoutRes id: Int) : BaseActivity(id) {
    lateinit var mViewModel: BaseScanCodeViewModel

    abstract fun createBarcodeView(): DecoratedBarcodeView

    abstract fun createViewModel(): BaseScanCodeViewModel

    /**
     * Runs on the collector coroutine started in onCreate, so states are handled one at a time in
     * send order. Idle changes nothing.
     */
    open suspend fun onBarcodeVerifyState(state: BarcodeVerifyState) {
        when (state) {
            BarcodeVerifyState.Idle -> {
            }
            BarcodeVerifyState.Scanning -> {
                mViewModel.mCaptureManager.successIndicator?.visibility = View.VISIBLE
            }
            BarcodeVerifyState.ScanCodeFailure, BarcodeVerifyState.ScanCodeSuccess -> {
                mViewModel.showScanFailed()
                hideLoading()
            }
            BarcodeVerifyState.Verified -> {
                mViewModel.showScanSuccess()
                // Suspends the collector so the success banner stays visible for 300 ms before the
                // activity closes.
                delay(300)
                finishWithResult()
            }
        }
    }

    /**
     * The result intent must be set before closeAndFinish, because the result is read when the
     * activity finishes.
     */
    open fun finishWithResult() {
        setResult(Activity.RESULT_OK, mViewModel.createResultIntent())
        mViewModel.mCaptureManager.closeAndFinish()
    }

    /**
     * Stores the code before calling onCodeScanned, so a later createResultIntent returns this
     * value rather than the empty default.
     */
    fun submitResult(result: String) {
        mViewModel.scannedCode = result
        mViewModel.onCodeScanned(result)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because the collector and every lifecycle override dereference
        // mViewModel.
        mViewModel = createViewModel()
        launchAndRepeatCreatedOnActivity {
            mViewModel.verifyStateFlow.collect {
                onBarcodeVerifyState(it)
            }
        }

        val barcodeView = createBarcodeView()

        val captureManager =
            CaptureManager(this, barcodeView, ScanCallback(this, 0))
        val intent = this.intent
        val window = this.window
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A lock restored from onSaveInstanceState takes priority; -1 means no lock was saved,
        // which lets the block below compute one.
        if (savedInstanceState != null) {
            captureManager.orientationLock = savedInstanceState.getInt(
                "SAVED_ORIENTATION_LOCK",
                -1
            )
        }
        if (intent != null) {
            val orientationLocked =
                intent.getBooleanExtra("SCAN_ORIENTATION_LOCKED", true)
            if (orientationLocked) {
                // Derives the lock from the current display. Portrait at ROTATION_180 gives
                // reverse portrait, and landscape at ROTATION_270 gives reverse landscape. Any
                // orientation that is neither portrait nor landscape falls back to plain
                // landscape.
                if (captureManager.orientationLock == -1) {
                    val rotation = windowManager.defaultDisplay.rotation
                    val orientation = resources.configuration.orientation
                    captureManager.orientationLock =
                        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270) {
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            } else {
                                ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                            }
                        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            } else {
                                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                            }
                        } else {
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        }
                }
                // Pins the screen to the computed or restored orientation. Rotation is locked only
                // when SCAN_ORIENTATION_LOCKED is true, which is also the default.
                requestedOrientation = captureManager.orientationLock
            }
            if ("com.google.zxing.client.android.SCAN" == intent.action) {
                barcodeView.initializeFromIntent(intent)
            }
            // Beeping stays on unless the extra is explicitly false.
            val beepEnabled = intent.getBooleanExtra("BEEP_ENABLED", true)
            if (!beepEnabled) {
                captureManager.beepManager.setBeepEnabled(false)
            }
            if (intent.hasExtra("SHOW_MISSING_CAMERA_PERMISSION_DIALOG")) {
                val shouldLaunch = intent.getBooleanExtra(
                    "SHOW_MISSING_CAMERA_PERMISSION_DIALOG",
                    true
                )
                val message =
                    intent.getStringExtra("MISSING_CAMERA_PERMISSION_DIALOG_MESSAGE")
            }
            // Without a TIMEOUT extra no timeout is scheduled. A TIMEOUT extra of 0 runs the task
            // almost at once. The posted task is removed in onDestroy by clearing the handler.
            if (intent.hasExtra("TIMEOUT")) {
                val runnable = ScanTimeoutTask(captureManager)
                val delayMS = intent.getLongExtra("TIMEOUT", 0L)
                captureManager.handler.postDelayed(runnable, delayMS)
            }
            val enableBarcodeImage =
                intent.getBooleanExtra("BARCODE_IMAGE_ENABLED", false)
            if (enableBarcodeImage) {
                captureManager.barcodeImageEnabled = true
            }
        }
        // decodeSingle delivers one result to the callback and then stops decoding.
        barcodeView.decodeSingle(captureManager.barcodeCallback)

        // Assigned last, after the manager is fully configured; it is read in onResume and the
        // other callbacks.
        mViewModel.mCaptureManager = captureManager
    }

    /**
     * Setting finished and clearing all handler callbacks stops a pending timeout task from
     * running after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        // release all resources dependent on the Activity
        mViewModel.mCaptureManager.apply {
            statusImage = null
            statusView = null
            successIndicator = null
            failureIndicator = null
            this.finished = true
            inactivityTimer.cancel()
            handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Stops the camera and the inactivity timer; onResume restarts both.
     */
    override fun onPause() {
        super.onPause()
        val captureManager = mViewModel.mCaptureManager
        captureManager.inactivityTimer.cancel()
        captureManager.barcodeView.pause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val captureManager = mViewModel.mCaptureManager
        // 250 matches the request code passed in onResume.
        if (requestCode == 250) {
            // An empty grantResults array, as when the request is cancelled, is treated as a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                captureManager.barcodeView.resume()
            } else {
                val activity = captureManager.activity
                val shouldShowRationale =
                    activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                // If no rationale is due after a denial, the denied handler runs; otherwise the
                // rationale handler runs.
                if (!shouldShowRationale) {
                    captureManager.onCameraPermissionDenied()
                } else {
                    captureManager.onCameraPermissionRationale()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.mCaptureManager.prepareResume()
        val captureManager = mViewModel.mCaptureManager
        val activity = captureManager.activity
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            captureManager.barcodeView.resume()
        } else if (!captureManager.askedPermission) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 250)
            captureManager.askedPermission = true
            captureManager.inactivityTimer.start()
            return
        }
        captureManager.inactivityTimer.start()
        // Reached when permission was granted or was already asked for. The second check uses
        // hostActivity and returns quietly if the permission is now held.
        val hostActivity = captureManager.hostActivity
        if (ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return
        }
        if (hostActivity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            captureManager.onCameraPermissionRationale()
            return
        }
        captureManager.onCameraPermissionDenied()
    }

    /**
     * Saved under the key that onCreate reads back, so the orientation lock survives recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("SAVED_ORIENTATION_LOCK", mViewModel.mCaptureManager.orientationLock)
    }

    /**
     * The persistable overload writes the same key into outState only, not into
     * outPersistentState.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        val captureManager = mViewModel.mCaptureManager
        captureManager.apply {
            outState.putInt("SAVED_ORIENTATION_LOCK", captureManager.orientationLock)
        }
    }

}
