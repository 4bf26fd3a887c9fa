package app.click

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenverex.hklungfung.datas.models.engagement.EVideo
import hk.lungfung.crm.R

/**
 * From the video list to the sign-in player; the video goes under "videoInfo", where
 * SignInVideoPlayerArgs reads it.
 */
class VideoListingToPlayerAction(val videoInfo: EVideo) : NavDirections {
    override fun getActionId(): Int = R.id.action_frag_video_listing_to_frag_video_player

    override fun getArguments(): Bundle =
        Bundle().apply { putParcelable("videoInfo", videoInfo) }
}
