/*
 * A setup function for a ZXing IntentIntegrator that limits scanning to the formats in
 * AppPrefKeys.SCAN_BARCODE.
 */
package scancode

import prefs.AppPrefKeys
import com.google.zxing.integration.android.IntentIntegrator

internal class ScanConfigurator: (IntentIntegrator) -> Unit {

    override fun invoke(scan: IntentIntegrator) {
        scan.setDesiredBarcodeFormats(AppPrefKeys.SCAN_BARCODE)
    }
}
