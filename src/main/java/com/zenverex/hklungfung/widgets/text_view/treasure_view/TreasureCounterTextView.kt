/*
 * A counter display made of an inflated layout that has a background view and a counter text. On
 * creation it reads the text from the XML attribute at index 0. The counter never shows an empty
 * string: both a missing attribute and an empty setText argument fall back to "0". Callers can
 * also swap the background drawable and shift the text vertically.
 */
package com.zenverex.hklungfung.widgets.text_view.treasure_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenverex.hklungfung.databinding.LayoutTreasureCounterBinding
import app.lifecycle.StyleableIds

@SuppressLint("CustomViewStyleable")
class TreasureCounterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    internal  val binding: LayoutTreasureCounterBinding =
        LayoutTreasureCounterBinding.inflate(LayoutInflater.from(context), this, true)


    init {

        val a = context.theme.obtainStyledAttributes(
            attrs,
            StyleableIds.TreasureCounterTextView,
            0, 0
        )

        try {
            // A missing attribute gives null, which is replaced by the default before setText
            // runs.
            setText(a.getString(0) ?: default_text)
        } finally {
            a.recycle()
        }

    }

    fun setBackgroundRes(@DrawableRes res: Int) {
        binding.layoutBackground.setBackgroundResource(res)
    }

    fun setText(text: String) {
        // An empty string shows as "0".
        binding.tvCounter.text = if (text.isEmpty()) default_text else text
    }

    /**
     * Sets the counter's ConstraintLayout vertical bias: 0 puts it at the top and 1 at the bottom.
     * The cast requires tvCounter's params to be this ConstraintLayout's LayoutParams. The params
     * are assigned back so the new bias is applied.
     */
    fun setVerticalBias(percentage: Float = 0F) {
        val params = (binding.tvCounter.layoutParams as LayoutParams)
        params.verticalBias = percentage
        binding.tvCounter.layoutParams = params
    }

    companion object {
        private const val default_text: String = "0"

    }
}
