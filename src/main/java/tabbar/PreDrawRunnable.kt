package tabbar

import android.view.View
import android.widget.TextView
import com.zenverex.hklungfung.databinding.CustomTabLayoutItemBinding
import com.zenverex.hklungfung.widgets.LFTabBarItem

/**
 * Runs once before the tab is first drawn: the title keeps at least the width of its selected
 * appearance, so selecting the tab does not change the tab's width.
 */
class PreDrawRunnable(
    val view: View,
    val binding: CustomTabLayoutItemBinding,
    val selectedTitle: TextView,
    val item: LFTabBarItem,
) : Runnable {
    override fun run() {
        binding.tvTabTitle.minWidth = selectedTitle.width
    }
}
