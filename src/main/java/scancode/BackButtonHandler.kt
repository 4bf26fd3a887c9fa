/*
 * A View click callback that sends every click to the scan activity's back-press handling.
 */
package scancode

import android.view.View
import com.zenverex.hklungfung.ui.engagement_tools.fragments.shop_sign_in.scancode.ScanCodeActivity

internal class BackButtonHandler(private val activity: ScanCodeActivity): (View) -> Unit {
    override fun invoke(it: View) {
        activity.onBackPressed()
    }
}
