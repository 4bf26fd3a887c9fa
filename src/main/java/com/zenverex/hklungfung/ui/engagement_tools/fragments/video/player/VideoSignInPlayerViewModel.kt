package com.zenverex.hklungfung.ui.engagement_tools.fragments.video.player

import com.ralvarex.common.bases.BaseCommonViewModel
import domain.repository.AccountRepository
import domain.repository.EngagementRepository
import domain.repository.MarketingRepository
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class VideoSignInPlayerViewModel(
    mIEngagementRepository: EngagementRepository,
    mIAccountRepository: AccountRepository,
    mIGeneralRepository: MarketingRepository
) : BaseCommonViewModel() {

    val engagementRepository = mIEngagementRepository
    val accountRepository = mIAccountRepository
    val generalRepository = mIGeneralRepository
    /**
     * Default channel is rendezvous: send suspends until a resultFlow collector takes the value,
     * and each value goes to only one collector.
     */
    internal val resultChannel = Channel<Int>()
    val resultFlow: Flow<Int> = resultChannel.receiveAsFlow()
    /**
     * Set only after a submit has stored the user's new points.
     */
    internal val submitted = AtomicBoolean(false)

    /**
     * Reports the watched video to get its stamps; see SubmitTask.
     */
    fun submit(engagementId: Long) {
        launch { SubmitTask(this, engagementId).run() }
    }

    /**
     * Turns the video's link into its play file and hands that to callback; see ParseVimeoTask.
     */
    fun parseVimeo(videoUrl: String, callback: (String) -> Unit) {
        launch { ParseVimeoTask(this, videoUrl, callback).run() }
    }
}
