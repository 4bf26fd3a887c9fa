/*
 * Staff code scanning screen: it sets the hint text and the back button, then hands the base
 * scanner activity its barcode view and a StaffScanViewModel from Koin.
 */
package com.zenverex.hklungfung.ui.my_treasure.scan

import android.os.Bundle
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.zenverex.hklungfung.base.scan_code.BaseScanCodeActivity
import com.zenverex.hklungfung.base.scan_code.BaseScanCodeViewModel
import com.zenverex.hklungfung.databinding.ActivityCommonScanUiBinding
import hk.lungfung.crm.R
import app.dialog2.CallbackActionLambda
import app.dialog2.StaffScanArgsLambda
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.setSafeClickListener
import org.koin.core.parameter.ParametersHolder

class StaffScanCodeActivity() : BaseScanCodeActivity(R.layout.activity_common_scan_ui) {

    private val mRootView by viewBinding(ActivityCommonScanUiBinding::bind, R.id.container)

    /**
     * Created lazily on first access; Koin takes its constructor parameters from
     * StaffScanArgsLambda, whose result is cast to ParametersHolder.
     */
    private val viewModel2: StaffScanViewModel by viewModel(parameters = { StaffScanArgsLambda(this, 1).invoke() as ParametersHolder })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val hint = getString(R.string.treasure_scan_staff_code)
        findViewById<TextView>(R.id.tv_scan_hint).text = hint

        mRootView.btnBack.setSafeClickListener { CallbackActionLambda(this, 2)(it) }

    }

    /**
     * Returns the same delegated instance each time, so the base class drives this screen's
     * StaffScanViewModel.
     */
    override fun createViewModel(): BaseScanCodeViewModel {
        return viewModel2
    }

    override fun createBarcodeView(): DecoratedBarcodeView {
        return mRootView.zxingBarcodeScanner
    }

    companion object {
        /**
         * These keys match the literal strings StaffScanViewModel reads from its Bundle; renaming
         * one side alone makes those reads fall back to their defaults.
         */
        const val treasureIdExtra = "treasureIdExtra"
        const val redeemTypeExtra = "redeemTypeExtra"
    }
}
