/*
 * Inflates a message-and-icon layout into itself and fills it once, from the EmptyView XML
 * attributes, during construction.
 */
package com.zenverex.hklungfung.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenverex.hklungfung.databinding.LayoutEmptyViewBinding
import hk.lungfung.crm.R

class EmptyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read only in init; assigning text or icon later does not update the inflated views.
     */
    var text: String? = null
    var icon: Drawable? = null

    init {
        val binding = LayoutEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            val resource = context.obtainStyledAttributes(it, R.styleable.EmptyView, 0, 0)
            text = resource.getString(1)
            icon = resource.getDrawable(0)
            // Recycled after both reads; the values are copied into the fields first.
            resource.recycle()
        }
        binding.tvMessage.text = text
        binding.ivIcon.setImageDrawable(icon)
    }
}
