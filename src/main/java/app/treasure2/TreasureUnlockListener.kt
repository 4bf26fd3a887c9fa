/*
 * Opens the staff scan-code screen once the slide-to-unlock control on the treasure detail
 * fragment completes, passing the treasure's id and redeem type as extras.
 */
package app.treasure2

import app.dialog3.ActivityLauncher
import com.zenverex.hklungfung.ui.my_treasure.detail.TreasureDetailFragment
import com.zenverex.hklungfung.ui.my_treasure.scan.StaffScanCodeActivity
import com.zenverex.hklungfung.widgets.SlideToUnlockView

class TreasureUnlockListener(private val f:TreasureDetailFragment):
    SlideToUnlockView.UnlockCallback{
    override fun onUnlocked2() {
        // This is skipped while the detail has not loaded, so the slide then does nothing.
        f.viewModel.treasureDetail.value?.let { treasure->
            ActivityLauncher.launch(f,
                StaffScanCodeActivity::class.java,
                1214 // request code
            ) {
                it.addExtra(StaffScanCodeActivity.treasureIdExtra, treasure.id)
                it.addExtra(StaffScanCodeActivity.redeemTypeExtra, treasure.redeemType.value)
            }
        }
    }
}
