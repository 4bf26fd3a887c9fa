package listeners

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.zenverex.hklungfung.ui.inbox.InboxActivity

/**
 * Titles the inbox's toolbar with the label of each destination it shows.
 */
class DestinationChangedListener(private val activity: InboxActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.mRootView.toolbar.setTitle(destination.label?.toString().orEmpty())
    }
}
