package com.zenverex.hklungfung.ui.my_treasure.qrcode

import app.qrcode.QrCodeGenerator
import com.zenverex.hklungfung.datas.models.treasure.StaffCodeInfo
import hk.lungfung.crm.R

/**
 * Draws the staff code's QR image into the QR code page's image view, at the view's measured
 * size; a code that can't be drawn leaves the placeholder.
 */
class StaffCodeRunnable(
    private val fragment: QrCodeFragment,
    private val info: StaffCodeInfo
) : Runnable {
    override fun run() {
        val image = fragment.mRootView.mQrCodeImg
        val qrCode = QrCodeGenerator.generate(image.width, image.height, info.code)
        if (qrCode == null) {
            image.setImageResource(R.drawable.ic_placeholder_rectangle)
        } else {
            image.setImageBitmap(qrCode)
        }
    }
}
