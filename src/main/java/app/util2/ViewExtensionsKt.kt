/*
 * View helpers for string lookup, for showing and hiding the soft keyboard, and for a click
 * listener that goes through SafeClickListener and can play a scale animation before the handler.
 */
package app.util2

import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import app.click.SafeClickListener
import app.utils.AnimResources

fun View.getStringRes(@StringRes id: Int): String = context.getString(id)

fun View.hideKeyboard() {
    val imm = context.getSystemService(InputMethodManager::class.java)
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.setSafeClickListener(animate: Boolean = false, onSafeClick: (View) -> Unit) {
    // The animation is loaded once per call and reused for every click on this view.
    val animation = AnimationUtils.loadAnimation(context, AnimResources.scale2x)
    val clickAction = AnimatedClickAction(
        animate = animate,
        onClick = onSafeClick,
        animation = animation
    )
    val safeOnClick = SafeClickListener(clickAction)
    setOnClickListener(safeOnClick)
}

fun View.showKeyboard() {
    val imm = context.getSystemService(InputMethodManager::class.java)
    // toggleSoftInput shows the keyboard when it is hidden, but hides it if it is already showing.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
}
