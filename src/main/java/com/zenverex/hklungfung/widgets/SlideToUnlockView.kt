/*
 * A slide-to-unlock control built on a MotionLayout transition. After inflation the view registers
 * itself as touch listener and listens for transition events; a transition that completes at the
 * end state notifies the callback. The resetting flag lets one completed transition pass without
 * notifying. Touches are only logged and then handed to the view's own onTouchEvent.
 */
package com.zenverex.hklungfung.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenverex.hklungfung.databinding.LayoutSlideToUnlockBinding
import hk.lungfung.crm.R
import logging.AppLog
import java.util.concurrent.atomic.AtomicBoolean

class SlideToUnlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnTouchListener {
    interface UnlockCallback {
        fun onUnlocked2()
    }

    private val binding: LayoutSlideToUnlockBinding =
        LayoutSlideToUnlockBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * When true, the next completed transition counts as a reset; getAndSet clears it, so only one
     * completion is skipped.
     */
    private val resetting = AtomicBoolean(false)
    /**
     * Unlocks are dropped silently while no callback is set.
     */
    var mCallback: UnlockCallback? = null

    /**
     * onFinishInflate runs only for XML inflation, so a view created in code gets neither the
     * touch listener nor the transition listener.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Set view to detect motion events.
        setOnTouchListener(this)

        // Set motion layout transition listener
        binding.motionContainer.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
                AppLog.debug("onTransitionStarted")
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                AppLog.debug("onTransitionChange")
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                val flag = "onTransitionCompleted(resetting=${resetting.get()})"
                AppLog.debug(flag)

                // Ignore the reset transitions
                if (resetting.getAndSet(false)) return

                // A transition that completes back at the start state does nothing.
                if (currentId == R.id.end) {
                    AppLog.debug("onUnlocked() called")
                    // Parent component get unlocked
                    mCallback?.onUnlocked2()
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
                AppLog.debug("onTransitionTrigger")
            }
        })
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    AppLog.debug("ACTION_DOWN")
                }
                MotionEvent.ACTION_MOVE -> {
                    AppLog.debug("ACTION_MOVE")
                }
                MotionEvent.ACTION_UP -> {
                    AppLog.debug("ACTION_UP")
                }
                MotionEvent.ACTION_CANCEL -> {
                    AppLog.debug("ACTION_UP")
                }
                else -> {}
            }
        }
        // Whether the event is consumed depends entirely on the view's own onTouchEvent.
        return onTouchEvent(event)
    }
}
