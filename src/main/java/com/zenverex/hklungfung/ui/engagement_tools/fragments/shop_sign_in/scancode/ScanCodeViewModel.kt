package com.zenverex.hklungfung.ui.engagement_tools.fragments.shop_sign_in.scancode

import barcode.BarcodeVerifyState
import com.ralvarex.common.RequestException
import com.zenverex.hklungfung.base.scan_code.BaseScanCodeViewModel
import domain.repository.AccountRepository
import domain.repository.EngagementRepository

class ScanCodeViewModel(
    val mIEngagementRepository: EngagementRepository,
    val mIAccountRepository: AccountRepository
) : BaseScanCodeViewModel() {

    /**
     * The scanned code is the shop's code: checking in there adds stamps, so the member's profile
     * is loaded again before the scan counts as verified.
     */
    override fun onCodeScanned(code: String) {
        launch(onError = {
            // A RequestException with code 309 (already checked in at this shop today) counts as
            // a successful scan; every other error is a failure.
            if (it is RequestException && it.code == 309) {
                notifyVerifyCodeStatus(BarcodeVerifyState.ScanCodeSuccess)
            } else {
                notifyVerifyCodeStatus(BarcodeVerifyState.ScanCodeFailure)
            }
            // The error is broadcast after the state update, on both paths.
            broadcast(it)
        }) {
            verifyChannel.send(BarcodeVerifyState.Scanning)
            mIEngagementRepository.redeemCode(code)
            mIAccountRepository.refreshUserInfo()
            verifyChannel.send(BarcodeVerifyState.Verified)
        }
    }

    /**
     * Shows the error's message in the screen's error popup.
     */
    fun broadcast(exception: Throwable) = handleError(exception)
}
