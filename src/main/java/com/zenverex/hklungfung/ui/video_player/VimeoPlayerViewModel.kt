/*
 * Resolves a link to a playable URL through MarketingRepository and publishes it on urlState, with
 * the base class's loading indicator shown during the request.
 */
package com.zenverex.hklungfung.ui.video_player

import com.ralvarex.common.bases.BaseCommonViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import domain.repository.MarketingRepository

class VimeoPlayerViewModel(private val mIGeneralRepository: MarketingRepository) : BaseCommonViewModel() {
    // URL
    val urlState = MutableStateFlow("")

    fun parseVimeo(originalLink: String) {
        launch {
            showLoading()
            // Only the first emitted value is used. An empty flow or a null result publishes "",
            // which the fragment ignores.
            val res = mIGeneralRepository.getMarketingContent(originalLink).firstOrNull() ?: ""
            urlState.emit(res)
            hideLoading()
        }
    }
}
