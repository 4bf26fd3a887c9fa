/*
 * Holds the redirection target taken from the screen arguments, plus a three-second countdown that
 * publishes the whole seconds left into a state flow, which reads -1 before any tick. The timer is
 * cancelled when the view model is cleared.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.successful

import android.os.CountDownTimer
import com.ralvarex.common.bases.BaseCommonViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.engagement.SuccessfulEngagementArgs
import prefs.AppPrefKeys

class SuccessfulEngagementViewModel(val args: SuccessfulEngagementArgs) : BaseCommonViewModel() {
    val secondsLeft = MutableStateFlow<Long>(-1)

    val redirection = MutableStateFlow<Redirection?>(null)
    private val defaultRedirection by lazy {
        args.redirection
    }

    init {
        // The preference key is read here but its value is not used
        val lfPrefs: String = AppPrefKeys.lfPrefs
    }

    val countDownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 2999 ms left is published as 2.
            secondsLeft.value = millisUntilFinished / 1000
        }

        override fun onFinish() {
            cancel()
        }
    }

    init {
        redirection.value = defaultRedirection
    }

    override fun onCleared() {
        countDownTimer.cancel()
        super.onCleared()
    }
}
