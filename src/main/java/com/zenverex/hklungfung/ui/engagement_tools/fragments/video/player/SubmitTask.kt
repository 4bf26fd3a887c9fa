package com.zenverex.hklungfung.ui.engagement_tools.fragments.video.player

import kotlinx.coroutines.flow.first

internal class SubmitTask(
    private val mViewModel: VideoSignInPlayerViewModel,
    private val mEngagementId: Long
) {

    suspend fun run() {
        val accountRepository = mViewModel.accountRepository
        val engagementRepository = mViewModel.engagementRepository
        mViewModel.showLoading()
        // Only the first emission is read: the stamp goes to the result channel and the points
        // replace the stored user's points. No result leaves the user and the channel as they are.
        val (stamp, points) = engagementRepository.getStampProgress(mEngagementId).first()
            ?: return mViewModel.hideLoading()
        val user = accountRepository.getCurrentUser()
        val newUser = user.copy(
            points = points.toInt()
        )
        // Saved before the stamp is sent, so a result collector reads the updated points.
        accountRepository.saveUser(newUser, isLoginSaved = true)
        mViewModel.submitted.set(true)
        mViewModel.resultChannel.send(stamp)
        mViewModel.hideLoading()
    }
}
