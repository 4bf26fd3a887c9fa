/*
 * Keeps the full engagement list in memory and derives a filtered list for the selected watch
 * status. fetchVideos replaces the cache from the repository's first emission, and changeWatchType
 * switches the status. Both end in notifyFilterChanged, which rebuilds items from the cache and
 * the current status.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.video.list

import com.ralvarex.common.bases.BaseCommonViewModel
import com.zenverex.hklungfung.datas.enums.WatchStatus
import com.zenverex.hklungfung.datas.models.engagement.EVideo
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import models.StringResItem
import domain.repository.EngagementRepository

class VideoListingViewModel(val mIEngagementRepository: EngagementRepository) : BaseCommonViewModel() {
    val watchStatus = MutableStateFlow(WatchStatus.NEW)
    val videos = mutableListOf<Any>()
    val items = MutableStateFlow<List<Any>>(emptyList())

    fun changeWatchType(status: Any?) {
        launch {
            // Only WATCHED selects the watched filter; null or any other value falls back to NEW.
            watchStatus.value = when (status) {
                WatchStatus.WATCHED -> WatchStatus.WATCHED
                else -> WatchStatus.NEW
            }
            notifyFilterChanged()
        }
    }

    fun fetchVideos() {
        launch {
            showLoading()
            // Only the first emission is taken; if the flow completes without emitting,
            // firstOrNull gives null and the cache becomes empty.
            val items = mIEngagementRepository.getEngagementItems().firstOrNull()
            videos.clear()
            videos.addAll(items ?: listOf())
            notifyFilterChanged()
            hideLoading()
        }
    }

    fun notifyFilterChanged() {
        launch {
            val status = watchStatus.value
            items.value = mutableListOf<Any>().apply {
                // Entries that are not EVideo never pass the filter. Example: with two NEW videos
                // and one WATCHED, status NEW yields the sign-in hint followed by the two NEW
                // videos. If nothing matches, the list is empty and has no hint.
                videos.filter { if (it is EVideo) it.watchStatus == status else false }.let {
                    if (it.isNotEmpty()) {
                        add(
                            when (status) {
                                WatchStatus.NEW -> StringResItem(R.string.video_video_sign_in_hint)
                                WatchStatus.WATCHED -> StringResItem(R.string.video_here_is_the_videos_you_have_watched)
                                else -> StringResItem(R.string.video_video_sign_in_hint)
                            }
                        )
                    }
                    addAll(it)
                }
            }
        }
    }
}
