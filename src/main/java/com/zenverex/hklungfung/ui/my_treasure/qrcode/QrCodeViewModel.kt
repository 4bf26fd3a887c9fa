/*
 * Loads staff code info once at creation into a QrCodeState, then starts a countdown whose ticks
 * write the remaining seconds there; clearing the view model stops it.
 */
package com.zenverex.hklungfung.ui.my_treasure.qrcode

import android.os.CountDownTimer
import com.ralvarex.common.bases.BaseCommonViewModel
import app.qrcode.QrCodeRepository

class QrCodeViewModel(
    private val args: QrCodeRepository
) : BaseCommonViewModel() {

    val state = QrCodeState()

    // Two-minute countdown publishing the remaining seconds
    private val timer: CountDownTimer = object : CountDownTimer(120000, 1000) {

        override fun onTick(millis: Long) {
            // Integer division truncates, so a tick at 119400 ms shows 119.
            val seconds = millis / 1000
            state.remainingSeconds.value = seconds
        }


        override fun onFinish() {
            cancel()
        }
    }

    init {
        launch {
            timer.cancel()

            val info = args.getStaffCodeInfo()
            state.setInfo(info)

            timer.start()
        }
    }

    override fun onCleared() {
        timer.cancel()
        super.onCleared()
    }
}
