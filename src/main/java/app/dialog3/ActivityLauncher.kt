package app.dialog3

import androidx.fragment.app.Fragment
import com.google.zxing.integration.android.IntentIntegrator

/**
 * Opens a scan screen through ZXing's IntentIntegrator, so its result comes back to the
 * fragment's onActivityResult.
 */
object ActivityLauncher {

    /**
     * A null requestCode keeps IntentIntegrator's own; configure sets the scan options before the
     * screen starts.
     */
    fun launch(fragment: Fragment, captureActivity: Class<*>, requestCode: Int?, configure: (IntentIntegrator) -> Unit) {
        val integrator = IntentIntegrator.forSupportFragment(fragment).setCaptureActivity(captureActivity)
        requestCode?.let { integrator.setRequestCode(it) }
        configure(integrator)
        integrator.initiateScan()
    }
}
