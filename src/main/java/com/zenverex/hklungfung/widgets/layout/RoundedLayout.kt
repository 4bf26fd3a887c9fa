/*
 * Keeps the view's outline a rounded rectangle the size of the view and clips all drawing to it.
 * Changing cornerRadius asks for the outline again, so the new radius shows at once.
 */
package com.zenverex.hklungfung.widgets.layout

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import hk.lungfung.crm.R

/**
 * A layout whose corners, and the children drawn in them, are rounded by cornerRadius pixels.
 */
class RoundedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var cornerRadius: Float = resources.getDimension(R.dimen._16sdp)
        set(value) {
            field = value
            // Without this the outline keeps the old radius until something else asks for it
            // again.
            invalidateOutline()
        }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // This is read on every outline request, so it follows size changes and the
                // current cornerRadius.
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        clipToOutline = true
    }
}
