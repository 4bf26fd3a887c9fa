package barcode

/**
 * Steps of a scan screen: idle, scanning, the scanned code taken or refused, and verified.
 */
enum class BarcodeVerifyState {
    Idle,
    Scanning,
    ScanCodeSuccess,
    ScanCodeFailure,
    Verified
}
