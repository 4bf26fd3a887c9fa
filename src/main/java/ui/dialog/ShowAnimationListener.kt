/*
 * Finishes a bottom dialog's slide-in: the container is kept invisible when the animation starts
 * and made visible at its end, when the dismissing flag is cleared so dismiss can run.
 */
package ui.dialog

import android.view.View
import android.view.animation.Animation

internal class ShowAnimationListener : Animation.AnimationListener {

    val fragment: BaseBottomDialogFragment

    constructor(fragment: BaseBottomDialogFragment) {
        this.fragment = fragment
    }

    override fun onAnimationRepeat(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) {
        fragment.binding.container.visibility = View.VISIBLE
        fragment.dismissing.getAndSet(false)
    }

    override fun onAnimationStart(animation: Animation) {
        fragment.binding.container.visibility = View.INVISIBLE
    }
}
