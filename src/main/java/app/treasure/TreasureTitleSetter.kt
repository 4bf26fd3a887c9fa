/*
 * Callback that writes the given string into the TreasureActivity toolbar title.
 */
package app.treasure

import com.zenverex.hklungfung.ui.my_treasure.TreasureActivity

class TreasureTitleSetter(private val activity: TreasureActivity) : (String) -> Unit {

    override fun invoke(p1: String) {
        activity.binding.toolbarV.setTitle(p1)
    }
}
