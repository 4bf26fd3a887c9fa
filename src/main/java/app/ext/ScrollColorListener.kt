package app.ext

import android.graphics.Color
import android.view.Window
import androidx.core.widget.NestedScrollView

/**
 * Colours the status bar once the content has scrolled past barButton pixels (the header image's
 * height), and clears it again above that.
 */
class ScrollColorListener(
    private val barButton: Int,
    private val window: Window,
    private val colorPrimary: Int,
    private val view: NestedScrollView,
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        window.statusBarColor = if (scrollY >= barButton) colorPrimary else Color.TRANSPARENT
    }
}
