/*
 * Animation listener that posts a view action to run 40 ms after the animation ends. Start and
 * repeat events do nothing.
 */
package app.util2

import android.view.View
import android.view.animation.Animation

class AnimationEndListener(
    private val view: View,
    private val onEnd: (View) -> Unit
) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {
    }

    // Runs the action shortly after the click animation has finished.
    override fun onAnimationEnd(animation: Animation?) {
        // postDelayed puts the call on the view's message queue, so onEnd runs on the UI thread
        // after this callback has returned.
        view.postDelayed(AnimationEndRunnable(onEnd, view), 40)
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    private class AnimationEndRunnable(
        private val onEnd: (View) -> Unit,
        private val view: View
    ) : Runnable {

        override fun run() {
            onEnd(view)
        }

    }

}
