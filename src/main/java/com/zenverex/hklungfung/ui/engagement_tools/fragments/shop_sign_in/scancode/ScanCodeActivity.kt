/*
 * Supplies the shared scanner base with this screen's parts through the two overrides:
 * ScanCodeViewModel, which checks in each scanned code, and the barcode view from the layout; the
 * back button goes to BackButtonHandler.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.shop_sign_in.scancode

import android.os.Bundle
import app.util2.setSafeClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.zenverex.hklungfung.base.scan_code.BaseScanCodeActivity
import com.zenverex.hklungfung.base.scan_code.BaseScanCodeViewModel
import com.zenverex.hklungfung.databinding.ActivityScanCodeBinding
import hk.lungfung.crm.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import scancode.BackButtonHandler

/**
 * Scans a shop's code; the view model checks the member in there, and the screen finishes with
 * RESULT_OK once the check-in is verified.
 */
class ScanCodeActivity : BaseScanCodeActivity(R.layout.activity_scan_code) {

    /**
     * Binds the layout from the view whose id is container.
     */
    private val mRootView by viewBinding(ActivityScanCodeBinding::bind, R.id.container)

    private val viewModel: ScanCodeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRootView.btnBack.setSafeClickListener(onSafeClick = BackButtonHandler(this))
    }

    /**
     * Koin's viewModel delegate keeps one instance, so each call hands the base the same view
     * model this screen holds.
     */
    override fun createViewModel(): BaseScanCodeViewModel = viewModel

    override fun createBarcodeView(): DecoratedBarcodeView = mRootView.zxingBarcodeScanner
}
