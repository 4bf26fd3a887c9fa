package prefs

import com.google.zxing.integration.android.IntentIntegrator

object AppPrefKeys {
    // The name of the app's preferences store (LFPreferencesImpl's lf_preferences)
    const val lfPrefs = "lf_preferences"

    // Shop codes are QR codes
    val SCAN_BARCODE: Collection<String> = listOf(IntentIntegrator.QR_CODE)
}
