/*
 * Verifies a scanned staff code: it builds a request from the code plus the treasure id and redeem
 * type in the Bundle, asks the repository for staff code info and reports each stage on
 * verifyChannel.
 */
package com.zenverex.hklungfung.ui.my_treasure.scan

import android.content.Intent
import android.os.Bundle
import barcode.BarcodeVerifyState
import com.zenverex.hklungfung.base.scan_code.BaseScanCodeViewModel
import com.zenverex.hklungfung.datas.enums.RedeemType
import com.zenverex.hklungfung.datas.models.treasure.StaffCodeInfo
import kotlinx.coroutines.flow.firstOrNull
import domain.repository.TreasureRepository
import app.request.ScanStaffCodeRequest

class StaffScanViewModel(
    private val args: Bundle,
    private val mITreasureRepository: TreasureRepository
) : BaseScanCodeViewModel() {

    /**
     * Stays null until a scan returns info, and later scans that return none do not clear it.
     */
    var staffCodeInfo: StaffCodeInfo? = null

    override fun onCodeScanned(code: String) {
        // Arguments are read on each scan; an absent redeem type reads as 0, the Bundle.getInt
        // default. The keys are StaffScanCodeActivity's treasureIdExtra and redeemTypeExtra.
        val treasureId = args.getLong("treasureIdExtra", -1)
        val redeemType = RedeemType.fromValue(args.getInt("redeemTypeExtra"))

        val request = ScanStaffCodeRequest(
            id = treasureId,
            code = code,
        )
        request.redeemType = redeemType

        launch(BarcodeVerifyErrorHandler(this)) {
            verifyChannel.send(BarcodeVerifyState.Scanning)

            // Only the first emitted value is used; a flow that ends without emitting gives null,
            // which is reported as ScanCodeSuccess without storing any info.
            val info = mITreasureRepository.getStaffCodeInfo(request).firstOrNull()

            if (info != null) {
                staffCodeInfo = info
                verifyChannel.send(BarcodeVerifyState.Verified)
            } else {
                verifyChannel.send(BarcodeVerifyState.ScanCodeSuccess)
            }

        }
    }

    override fun createResultIntent(): Intent {
        return Intent().apply {
            putExtra("EXTRA_VALUE", staffCodeInfo)
        }
    }
}
