/*
 * Keeps the my-record screen's toolbar title in step with navigation. Once registered on a
 * NavController, it is called on each destination change. For the transaction detail and list
 * destinations it sets the title from string resources.
 */
package app.myrecord

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.zenverex.hklungfung.databinding.ActivityMyRecordBinding
import com.zenverex.hklungfung.ui.membership.fragments.my_record.MyRecordActivity
import hk.lungfung.crm.R

class MyRecordNavListener(
    private val binding: ActivityMyRecordBinding,
    private val activity: MyRecordActivity
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Other destinations leave whatever title was last set unchanged.
        when (destination.id) {
            R.id.frg_transaction_detail -> binding.toolbar.setTitle(activity.getString(R.string.transaction_transaction_details))
            R.id.frag_list -> binding.toolbar.setTitle(activity.getString(R.string.record_my_record))
        }
    }
}
