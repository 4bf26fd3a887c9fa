/*
 * Splash state is Loading until the marketing fetch returns and then Loaded, whose popupMarketing
 * defaults to null.
 */
package com.zenverex.hklungfung.ui.splash

import com.zenverex.hklungfung.datas.models.common.PopupMarketing

sealed class SplashState {
    data object Loading : SplashState()
    data class Loaded(val popupMarketing: PopupMarketing? = null) : SplashState()
}
