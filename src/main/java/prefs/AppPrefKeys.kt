package prefs

import com.google.zxing.integration.android.IntentIntegrator

/**
 * Names shared by the app's settings: the preferences file and the codes the scanner reads.
 */
object AppPrefKeys {
    const val lfPrefs = "lf_preferences"

    // Shop codes are QR codes
    val SCAN_BARCODE: Collection<String> = listOf(IntentIntegrator.QR_CODE)
}
