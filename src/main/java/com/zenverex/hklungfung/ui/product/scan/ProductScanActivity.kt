/*
 * Runs a product code scan screen that switches between a camera barcode view and a typed-code
 * panel, driven by the view model's scanStateFlow. The base scan activity gets the barcode view
 * and view model through createBarcodeView and createViewModel, and reports progress through
 * onBarcodeVerifyState. Each verify state either plays the view model's scan feedback or toggles
 * the loading cover and error text. On Verified it waits 300 ms, then finishWithResult reads the
 * code from the view model's result intent and opens ProductDetailActivity with it under
 * barCodeExtra.
 */
package com.zenverex.hklungfung.ui.product.scan

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged

import by.kirich1409.viewbindingdelegate.viewBinding

import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.zenverex.hklungfung.base.scan_code.BaseScanCodeActivity
import com.zenverex.hklungfung.base.scan_code.BaseScanCodeViewModel
import com.zenverex.hklungfung.databinding.ActivityProductScanBinding
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnActivity
import com.zenverex.hklungfung.ui.product.detail.ProductDetailActivity

import hk.lungfung.crm.R

import kotlinx.coroutines.delay

import org.koin.androidx.viewmodel.ext.android.viewModel

import barcode.BarcodeVerifyState
import scanstate.ScanState

import app.ui.callbacks.DialogClickAction
import app.ui.callbacks.ResultCallbackAction
import app.ui.callbacks.ViewClickAction
import app.util2.build
import app.util2.hideKeyboard
import app.util2.setSafeClickListener
import app.util2.showKeyboard

import java.util.concurrent.atomic.AtomicBoolean

class ProductScanActivity : BaseScanCodeActivity(R.layout.activity_product_scan) {
    /**
     * Bound from the layout id given to the base class, so it is only usable once that content
     * view exists.
     */
    val mRootView: ActivityProductScanBinding by viewBinding(ActivityProductScanBinding::bind)
    /**
     * Koin supplies this instance, and createViewModel hands the same one to the base class.
     */
    val viewModel: ProductScanViewModel by viewModel()
    // True while the member is a guest (see ResultCallbackAction); the history button then opens
    // the login screen instead.
    val scanStarted = AtomicBoolean(false)

    // `isVisible == true` hides the error text and restores the normal stroke color
    fun setErrorVisible(isVisible: Boolean) = mRootView.run {
        layEnterCode.run {
            // isInvisible keeps the text's space in the layout, so the field above does not shift
            // when the error toggles.
            tvError.isInvisible = isVisible
            edtPromoCode.setBoxStrokeColorStateList(
                getColorStateList(
                    if (isVisible) R.color.color_white_outline_stroke_box else R.color.color_white_outline_stroke_box_error
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each user info sets scanStarted, which the history button reads.
        viewModel.mUserInfoLive.observe(this) { ResultCallbackAction(this, 3)(it) }
        // Every emitted state fully rewrites visibility, button text and keyboard, so the UI
        // follows only the latest state.
        launchAndRepeatCreatedOnActivity {
            viewModel.scanStateFlow.collect { state ->
                mRootView.run {
                    when (state) {
                        // Typed-code mode: the camera stops and the input takes focus with the
                        // keyboard open.
                        ScanState.ScanWithInputCode -> {
                            btnHistory.isVisible = false
                            val scanHelper = viewModel.mCaptureManager
                            // The camera is paused only when permission is held, since without it
                            // the barcode view was not scanning.
                            if (ContextCompat.checkSelfPermission(
                                    scanHelper.activity,
                                    Manifest.permission.CAMERA
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                scanHelper.barcodeView.pause()
                            }
                            zxingBarcodeScanner.isVisible = false
                            layEnterCode.root.isVisible = true
                            // The toggle button now offers a way back to camera scanning.
                            btnEnterCode.text = getString(R.string.scan_code_scan_code)
                            layEnterCode.edtEnterCode.requestFocus()
                            layEnterCode.edtEnterCode.showKeyboard()
                        }
                        // Camera mode: history is shown, the camera resumes or permission is asked
                        // for, and the keyboard closes.
                        ScanState.ScanWithBarcode -> {
                            btnHistory.isVisible = true
                            val scanHelper = viewModel.mCaptureManager
                            if (ContextCompat.checkSelfPermission(
                                    scanHelper.activity,
                                    Manifest.permission.CAMERA
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                scanHelper.barcodeView.resume()
                            } else {
                                val activity = scanHelper.activity
                                if (ContextCompat.checkSelfPermission(
                                        activity,
                                        Manifest.permission.CAMERA
                                    ) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    // If the system says a rationale is due, the helper's
                                    // rationale flow runs instead of the request.
                                    if (activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                                        scanHelper.onCameraPermissionRationale()
                                    } else {
                                        // 250 is the request code that onRequestPermissionsResult answers.
                                        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 250)
                                    }
                                }
                            }
                            // The scanner view is shown even while permission is still pending.
                            zxingBarcodeScanner.isVisible = true
                            layEnterCode.root.isVisible = false
                            btnEnterCode.text = getString(R.string.scan_code_enter_code)
                            layEnterCode.edtEnterCode.hideKeyboard()
                        }
                    }
                }
            }
        }
        mRootView.run {
            // The hint lives in the layout but is reached by id, not through the binding.
            findViewById<TextView>(R.id.tv_scan_hint).text = getString(R.string.scan_scan_barcode)
            btnBack.setSafeClickListener { onBackPressed() }
            btnHistory.setSafeClickListener(onSafeClick = ViewClickAction(this@ProductScanActivity, 2))
            btnInfo.setSafeClickListener(onSafeClick = DialogClickAction(this@ProductScanActivity, 2))
            // Only the view model changes mode; the scanStateFlow collector above then updates the
            // views.
            btnEnterCode.setSafeClickListener { viewModel.onClickEnterCode() }
            // Any edit, including clearing the field, hides the error and restores the normal
            // stroke.
            layEnterCode.edtEnterCode.doAfterTextChanged {
                setErrorVisible(true)
            }
            layEnterCode.btnSubmit.setSafeClickListener {
                // The keyboard is closed before verification so the loading cover is not hidden
                // behind it.
                layEnterCode.edtEnterCode.hideKeyboard()
                // The raw text is passed as typed; an empty field sends an empty string.
                viewModel.verifyPromoCode(layEnterCode.edtEnterCode.text.toString())
            }
        }
    }

    /**
     * Hook for the base class: the camera view from the layout is what it drives.
     */
    override fun createBarcodeView(): DecoratedBarcodeView = mRootView.zxingBarcodeScanner

    override fun createViewModel(): BaseScanCodeViewModel = viewModel

    /**
     * Suspending, so the delay in Verified holds this handler without blocking the main thread.
     */
    override suspend fun onBarcodeVerifyState(verifyState: BarcodeVerifyState) {
        when (verifyState) {
            BarcodeVerifyState.ScanCodeSuccess -> {
                // Each verify state splits on isLoading (scanning with the camera): then only the
                // view model's scan feedback runs; a typed code shows or hides the loading cover.
                if (viewModel.isLoading) {
                    viewModel.showScanFailed()
                } else {
                    hideLoading()
                    setErrorVisible(isVisible = false)
                }
            }
            BarcodeVerifyState.ScanCodeFailure -> {
                if (viewModel.isLoading) {
                    viewModel.showScanFailed()
                } else {
                    hideLoading()
                }
            }
            BarcodeVerifyState.Scanning -> {
                if (viewModel.isLoading) {
                    viewModel.showScanSuccess()
                } else {
                    showLoading()
                }
            }
            BarcodeVerifyState.Verified -> {
                if (viewModel.isLoading) {
                    viewModel.showScanSuccess()
                } else {
                    hideLoading()
                    setErrorVisible(isVisible = true)
                }
                // 300 ms lets the success feedback or the cleared loading state show before the
                // detail screen opens.
                delay(300L)
                // Runs after the delay whether or not the camera was scanning.
                finishWithResult()
            }
            BarcodeVerifyState.Idle -> {
            }
        }
    }

    /**
     * Opens the detail screen with the scanned or typed code; this override does not call finish
     * itself.
     */
    override fun finishWithResult() {
        // A missing extra becomes an empty string, so the detail screen always gets a non-null
        // value.
        val barCode = viewModel.createResultIntent().getStringExtra(barCodeExtra).orEmpty()
        ProductDetailActivity.start(
            context = this,
            args = build {
                putString(barCodeExtra, barCode)
            },
        )
    }

    companion object {
        /**
         * One key serves both to read the view model's result intent and to pass the code on to
         * ProductDetailActivity.
         */
        const val barCodeExtra: String = "barCodeExtra"
    }
}
