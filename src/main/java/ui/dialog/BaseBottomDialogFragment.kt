/*
 * Base for dialogs whose content slides up from the screen bottom and slides back down before the
 * dialog closes. Subclasses supply the view through createContent, which onViewCreated puts into
 * the shared layout's container and animates in after a delay. dismiss, back presses and unhandled
 * touches run the hide animation, and its listener then closes the dialog. The dismissing flag
 * stops the two animations from overlapping.
 */
package ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.databinding.DialogBaseBottomDialogViewBinding
import hk.lungfung.crm.R
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseBottomDialogFragment : LayoutDialogFragment(
    R.layout.dialog_base_bottom_dialog_view
) {

    /**
     * Binds through requireView, so reading it before the view exists throws.
     */
    val binding: DialogBaseBottomDialogViewBinding by viewBinding(
        DialogBaseBottomDialogViewBinding::bind, BaseBottomDialogFragment::requireView
    )

    val container: ViewGroup by lazy { binding.container }

    // Set while a show or hide animation is running.
    val dismissing = AtomicBoolean(false)

    /**
     * Slides the container up from one full height of itself below its place, so a 300 px tall
     * container starts 300 px lower.
     */
    private val showAnimation: Animation by lazy {
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
        ).apply {
            duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            interpolator = BaseBottomDialogFragment.interpolator
        }
    }

    /**
     * Mirror of the show animation: from its place down by its own height.
     */
    private val hideAnimation: Animation by lazy {
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
        ).apply {
            duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            interpolator = BaseBottomDialogFragment.interpolator
        }
    }

    abstract fun createContent(): View

    final override fun onCreateDialog(
        savedInstanceState: Bundle?,
    ): Dialog = object : Dialog(requireContext(), theme) {

        // Back closes only a cancelable, showing dialog, and it does so through the animated
        // dismiss.
        override fun onBackPressed() {
            if (this@BaseBottomDialogFragment.isCancelable && isShowing) {
                this@BaseBottomDialogFragment.dismiss()
                return
            }
        }

        // A touch that no view in the window consumed closes the dialog the same animated way.
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (this@BaseBottomDialogFragment.isCancelable && isShowing) {
                this@BaseBottomDialogFragment.dismiss()
                return true
            }
            return false
        }
    }

    final override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Re-applied on each start: full width at the bottom, with a transparent window
            // background.
            setGravity(Gravity.START or Gravity.BOTTOM or Gravity.FILL_HORIZONTAL)
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.windowAnimations = R.style.Theme_HkLungFung_DialogAnimation
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        dialog?.window?.setStatusBarColor(0x56000000)
        // From API 27, dark navigation icons sit on a white bar, and the translucent status flag
        // is cleared so the status colour set above applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            dialog?.window?.decorView?.let { decorView ->
                decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                dialog?.window?.setNavigationBarColor(Color.WHITE)
                dialog?.window?.let { window ->
                    val attributes = window.attributes
                    attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
                    window.attributes = attributes
                }
            }
        }
        binding.container.removeAllViews()
        binding.container.addView(createContent())
        binding.container.visibility = View.INVISIBLE
        val longAnimTime = view.context.resources.getInteger(android.R.integer.config_longAnimTime)
        // Waits config_longAnimTime before sliding in; isAdded skips this if the fragment has
        // since been removed, and the flag skips it if a dismiss has already started.
        binding.container.postDelayed({
            if (this@BaseBottomDialogFragment.isAdded) {
                showAnimation.setAnimationListener(ShowAnimationListener(this))
                if (!dismissing.getAndSet(true)) {
                    binding.container.startAnimation(showAnimation)
                }
            }
        }, longAnimTime.toLong())
    }

    /**
     * Starts the hide animation only when no show or hide animation is running, so repeated calls
     * and calls made during the slide-in are ignored.
     */
    final override fun dismiss() {
        hideAnimation.setAnimationListener(DismissAnimationListener(this))
        if (!dismissing.getAndSet(true)) {
            binding.container.startAnimation(hideAnimation)
        }
    }

    // Closes the dialog once the hide animation has finished.
    fun dismissAfterAnimation() {
        // Bypasses the animated override and tolerates already-saved state, since the animation
        // may end at any time.
        super.dismissAllowingStateLoss()
    }

    companion object {

        val interpolator = FastOutSlowInInterpolator()
    }
}
