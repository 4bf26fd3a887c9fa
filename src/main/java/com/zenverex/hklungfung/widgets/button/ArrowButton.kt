/*
 * A compound control that shows a text label with optional start and end icons, a counter badge
 * and an indicator, all filled from XML attributes at construction. The init block reads the
 * styleable values into the inflated binding, and onFinishInflate then resets the counter to zero.
 * After that, callers change the counter, end icon and text through the public setters.
 */
package com.zenverex.hklungfung.widgets.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenverex.hklungfung.databinding.LayoutArrowButtonBinding
import hk.lungfung.crm.R
import app.lifecycle.StyleableIds

class ArrowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var checked = false
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout before init reads attributes into them.
     */
    val binding = LayoutArrowButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        with(binding.tvText) {
            // Indices into StyleableIds.LFArrowButton are read directly: 4 is the label text, 2
            // the counter text, 1 the indicator visibility, and 3 and 0 the start and end
            // drawables.
            val typed = context
                .theme
                .obtainStyledAttributes(attrs, StyleableIds.LFArrowButton, 0, 0)

            try {

                if (typed.hasValue(4)) {
                    text = typed.getString(4)
                }

                if (typed.hasValue(2)) {
                    binding.tvCounter.text = typed.getString(2)
                }

                if (typed.hasValue(1)) {
                    binding.indicator.isVisible = typed.getBoolean(
                        1,
                        false
                    )
                }

                // getDrawable returns null for an unset index, so a missing attribute leaves that
                // side of the label without an icon.
                setCompoundDrawablesWithIntrinsicBounds(
                    typed.getDrawable(3),
                    null,
                    typed.getDrawable(0),
                    null
                )

            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                typed.recycle()
            }

        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // This runs after init, so any counter text given at index 2 is replaced by "0" and the
        // counter is hidden.
        setCounter(0)
    }

    fun setCounter(countNo: Int) {
        binding.tvCounter.text = countNo.toString()

        // For example, 3 shows "3", while 0 hides the badge but still sets its text to "0".
        binding.tvCounter.isVisible = countNo != 0
    }

    fun setEndIcon(drawable: Drawable?) {
        with(binding.tvText) {
            // Keeps the current start drawable and replaces only the end one; passing null
            // restores the default arrow icon.
            setCompoundDrawablesWithIntrinsicBounds(
                compoundDrawables[0],
                null,
                drawable ?: ContextCompat.getDrawable(context, R.drawable.ic_arrow_next_white_24dp),
                null
            )
        }
    }

    fun setText(text: String) {
        binding.tvText.text = text
    }
}
