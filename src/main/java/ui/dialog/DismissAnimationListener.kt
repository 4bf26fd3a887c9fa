/*
 * Finishes a bottom dialog's hide animation by closing the dialog, then clears its dismissing flag
 * so that another animation can start.
 */
package ui.dialog

import android.view.animation.Animation

internal class DismissAnimationListener : Animation.AnimationListener {

    val fragment: BaseBottomDialogFragment

    constructor(fragment: BaseBottomDialogFragment) {
        this.fragment = fragment
    }

    override fun onAnimationRepeat(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) {
        fragment.dismissAfterAnimation()
        fragment.dismissing.set(false)
    }

    override fun onAnimationStart(animation: Animation) = Unit
}
