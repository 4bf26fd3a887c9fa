/*
 * Resolves a video link through the view model's repository between show and hide loading calls,
 * then hands the resulting string to the callback.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.video.player

import kotlinx.coroutines.flow.firstOrNull

internal class ParseVimeoTask(
    private val mViewModel: VideoSignInPlayerViewModel,
    private val mVideoUrl: String,
    private val mCallback: (String) -> Unit
) {

    suspend fun run() {
        mViewModel.showLoading()
        val url = mViewModel.generalRepository
            .getMarketingContent(mVideoUrl)
            .firstOrNull()
        // Only the first emission is read, and a missing or null result reaches the callback as an
        // empty string.
        mCallback.invoke(url.orEmpty())
        mViewModel.hideLoading()
    }
}
