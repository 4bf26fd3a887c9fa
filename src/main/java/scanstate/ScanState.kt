package scanstate

/**
 * How the product scan page takes a code: through the camera, or typed into the code field.
 */
enum class ScanState {
    ScanWithBarcode,
    ScanWithInputCode
}
