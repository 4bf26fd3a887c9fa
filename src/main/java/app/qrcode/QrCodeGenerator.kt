package app.qrcode

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

/** Draws a code as a QR image of the given size; null when the code can't be encoded. */
object QrCodeGenerator {
    fun generate(width: Int, height: Int, content: String): Bitmap? = try {
        BarcodeEncoder().encodeBitmap(content, BarcodeFormat.QR_CODE, width, height)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
