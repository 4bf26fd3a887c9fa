/*
 * Adapts a click handler to a (View) -> Unit. When animate is set, it plays the animation on the
 * view and runs the handler only after the animation ends, through AnimationEndListener. Otherwise
 * it calls the handler at once.
 */
package app.util2

import android.view.View
import android.view.animation.Animation

class AnimatedClickAction(
    private val animate: Boolean,
    private val onClick: (View) -> Unit,
    private val animation: Animation
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (animate) {
            with(animation) {
                // Each click replaces the shared animation's listener, so only the latest clicked
                // view's handler runs when the animation ends.
                setAnimationListener(
                    AnimationEndListener(
                        view,
                        onClick
                    )
                )
            }
            view.startAnimation(animation)
        }
        else onClick(view)
    }

}
