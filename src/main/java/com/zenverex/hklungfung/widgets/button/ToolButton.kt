/*
 * A tile with a title, subtitle and icon, read once from XML attributes in init and written into
 * the inflated binding. Nothing changes them afterwards except direct access to the public
 * binding.
 */
package com.zenverex.hklungfung.widgets.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenverex.hklungfung.databinding.LayoutToolButtonBinding
import app.lifecycle.StyleableIds

class ToolButton @JvmOverloads constructor(
    context: Context,
    private val attributes: AttributeSet? = null,
) : ConstraintLayout(context, attributes) {

    private var mTitle: String? = ""
    private var mSubtitle: String? = ""

    private var mIcon: Drawable? = null

    val binding: LayoutToolButtonBinding =
        LayoutToolButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        getAttributes()
    }

    private fun getAttributes() {
        attributes?.also {
            // Index 2 is the title, 0 the subtitle and 1 the icon. Without an AttributeSet the
            // fields keep their defaults, so both texts are empty and the icon is cleared.
            val typedArray = context.obtainStyledAttributes(it, StyleableIds.ToolButton, 0, 0)
            mTitle = typedArray.getString(2)
            mSubtitle = typedArray.getString(0)
            mIcon = typedArray.getDrawable(1)
            typedArray.recycle()
        }
        binding.tvTitle.text = mTitle
        binding.tvSubtitle.text = mSubtitle
        binding.ivIcon.setImageDrawable(mIcon)
    }
}
