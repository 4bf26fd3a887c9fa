/*
 * Keeps the engagement tool screen's toolbar in step with navigation. It is registered as a
 * NavController destination listener and looks only at the new destination's id. A first pass sets
 * the title for some destinations. A second pass sets up back navigation or the toolbar, with an
 * action object built from the shared binding and activity. The two passes cover different ids, so
 * some destinations get a new toolbar setup but keep the previous title.
 */
package app.engagement2

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.zenverex.hklungfung.databinding.ActivityEngagementToolBinding
import com.zenverex.hklungfung.ui.engagement_tools.EngagementToolActivity
import hk.lungfung.crm.R
import ui.dialog.DelegateThunk

class ToolbarTitleListener(private val binding:ActivityEngagementToolBinding,private val activity:EngagementToolActivity) :
    NavController.OnDestinationChangedListener{


    /**
     * Called after each navigation, and the controller and arguments go unused. For example,
     * moving to frag_scan_code sets the title to engagement_shop_sign_in, then enables back
     * navigation with a non-white button and an EngagementPurpleBgAction.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only these destinations change the toolbar title; others keep the current one
        when (destination.id) {
            R.id.frag_successful_video -> binding.toolbar.setTitle(activity.getString(R.string.engagement_video))
            R.id.frag_daily_sign_in -> binding.toolbar.setTitle(activity.getString(R.string.engagement_daily_sign_in))
            R.id.frag_video_listing -> binding.toolbar.setTitle(activity.getString(R.string.engagement_video))
            R.id.frag_lucky_success -> binding.toolbar.setTitle(activity.getString(R.string.engagement_lucky_draw))
            R.id.frag_scan_code -> binding.toolbar.setTitle(activity.getString(R.string.engagement_shop_sign_in))
            R.id.frag_deals -> binding.toolbar.setTitle(activity.getString(R.string.engagement_deals))
            R.id.frag_questionnaire_list ->  binding.toolbar.setTitle(activity.getString(R.string.questionnaire_title))
        }

        // Unlike the title pass, this one has an else branch, so every destination gets
        // setupBackNavigation or setupToolbar, with a fresh action object on each change.
        when (destination.id) {
            R.id.frag_lucky_success -> activity.setupBackNavigation(
                true,
                true,
                action = DelegateThunk(activity, 1)
            )
            R.id.frag_scan_code -> activity.setupBackNavigation(
                enableBackNavigation = true,
                isWhiteButton = false,
                action = EngagementPurpleBgAction(binding, activity)
            )
            R.id.frag_daily_sign_in -> activity.setupBackNavigation(
                enableBackNavigation = true,
                isWhiteButton = true,
                action = EngagementPinkBgAction(binding, activity)
            )
            R.id.frg_shop_sign_in_successful ->
                activity.setupBackNavigation(true, true, EngagementPurpleBgTwoAction(binding, activity))

            R.id.frg_questionnaire_successful -> {
                activity.setupBackNavigation(enableBackNavigation = true,isWhiteButton = true, action = EngagementGreenBgTwoAction(binding, activity))
            }
            R.id.frag_successful_video ->
                activity.setupBackNavigation(true, true, EngagementYellowBgTwoAction(binding, activity))
            // From here down, destinations use setupToolbar with a background flag instead of
            // setupBackNavigation.
            R.id.frag_deals -> activity.setupToolbar(
                isBackGroundWhite = true,
                action = EngagementPinkBgTwoAction(binding, activity)
            )
            R.id.frag_lucky_draw -> activity.setupToolbar(
                isBackGroundWhite = false,
                action = EngagementToolDispatcher(binding, 0)
            )
            R.id.frag_questionnaire_list -> activity.setupToolbar(
                isBackGroundWhite = true,
                action = EngagementGreenBgAction(binding, activity)
            )
            R.id.frag_video_listing -> activity.setupToolbar(
                isBackGroundWhite = true,
                action = EngagementYellowBgAction(binding, activity)
            )
            // This is the only branch that passes no action, so setupToolbar's default for that
            // parameter applies.
            R.id.frag_video_player -> activity.setupToolbar(
                isBackGroundWhite = false
            )
            // Ids not matched above fall through to a white-background setupToolbar with the same
            // DelegateThunk(activity, 1) action.
            R.id.frg_questionnaire_detail -> activity.setupToolbar(
                isBackGroundWhite = false,
                action = DelegateThunk(activity, 1)
            )
            else -> activity.setupToolbar(
                isBackGroundWhite = true,
                action = DelegateThunk(activity,1)
            )
        }

    }

}
