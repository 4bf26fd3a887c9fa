package app.dialog3

import app.concurrent.CaptureManager

/**
 * Posted with the TIMEOUT extra's delay; ends the scan as timed out.
 */
class ScanTimeoutTask(val captureManager: CaptureManager) : Runnable {
    override fun run() {
        captureManager.returnResultTimeout()
    }
}
