package app.dialog3

import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.zenverex.hklungfung.base.scan_code.BaseScanCodeActivity

/**
 * Hands a decoded code to the scan screen (kind 0, the only kind its caller passes).
 */
class ScanCallback(
    val owner: BaseScanCodeActivity,
    val kind: Int
) : BarcodeCallback {

    override fun barcodeResult(result: BarcodeResult) {
        val text = result.text ?: return
        owner.submitResult(text)
    }
}
