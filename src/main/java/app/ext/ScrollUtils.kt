/*
 * Installs a ScrollColorListener built from the bar button, window, color and this scroll view. It
 * replaces any earlier scroll-change listener. The color defaults to the primary purple resource.
 */
package app.ext

import android.view.Window
import androidx.core.widget.NestedScrollView
import hk.lungfung.crm.R

fun NestedScrollView.bindScrollColor(
    window: Window,
    barButton: Int,
    colorPrimary: Int = context.getColor(R.color.primary_purple),
) {
    val listener = ScrollColorListener(barButton, window, colorPrimary, this)
    // set scroll listener
    setOnScrollChangeListener(listener)
}
