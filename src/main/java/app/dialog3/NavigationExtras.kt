package app.dialog3

import com.google.zxing.integration.android.IntentIntegrator

/**
 * Scan options of the product scan screen: none beyond the scanner's own, so it starts with empty
 * extras.
 */
class NavigationExtras : (IntentIntegrator) -> Unit {
    override fun invoke(integrator: IntentIntegrator) {}
}
