/*
 * A tile that shows a title and an icon, both read once from XML attributes when the view is
 * built. The inflated binding is public so callers can reach the title and image views directly.
 */
package com.zenverex.hklungfung.widgets.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenverex.hklungfung.databinding.LayoutLandingButtonBinding
import app.lifecycle.StyleableIds

class LandingButton @JvmOverloads constructor(
    context: Context,
    private val attributes: AttributeSet? = null,
) : ConstraintLayout(context, attributes) {

    private var mText: String? = ""

    private var mIcon: Drawable? = null

    val binding: LayoutLandingButtonBinding =
        LayoutLandingButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
       getAttributes()
    }

    private fun getAttributes() {
        // When no AttributeSet is given, the block is skipped and the defaults below apply: an
        // empty title and no icon. Index 1 supplies the title and index 0 the icon.
        attributes?.also {
            val typedArray = context.obtainStyledAttributes(it, StyleableIds.LandingButton, 0, 0)
            mText = typedArray.getString(1)
            mIcon = typedArray.getDrawable(0)
            typedArray.recycle()
        }
        binding.tvTitle.text = mText
        binding.ivIcon.setImageDrawable(mIcon)
    }
}
