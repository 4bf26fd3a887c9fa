/*
 * Builds one tab: a title text view, a second text view holding the same title in the selected
 * appearance, and an underline. XML attributes override the constructor's title and appearance
 * values, and a PreDrawRunnable is registered to run once before the first draw. The center flag
 * re-constrains the second text view across the parent at construction, and setSelected later
 * switches the title's appearance, colour and underline.
 */
package com.zenverex.hklungfung.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OneShotPreDrawListener
import com.zenverex.hklungfung.databinding.CustomTabLayoutItemBinding
import hk.lungfung.crm.R
import tabbar.PreDrawRunnable

class LFTabBarItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        var tabTitle: String? = "",
        var tabTitleAppearance: Int = -1,
        var tabTitleSelectedAppearance: Int = -1,
        var last: Boolean = false,
        var center: Boolean = false
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CustomTabLayoutItemBinding = CustomTabLayoutItemBinding.inflate(
            LayoutInflater.from(context), this, true
    )

    init {
        attrs?.let {
            val resource = context.obtainStyledAttributes(
                    it,
                    R.styleable.LFTabBarItem, 0, 0
            )

            // When attrs are given, a missing title attribute sets tabTitle to null, replacing the
            // constructor value.
            tabTitle = resource.getString(0)
            // Missing appearance attributes fall back to -1.
            tabTitleAppearance = resource.getResourceId(1, -1)
            tabTitleSelectedAppearance = resource.getResourceId(2, -1)

            resource.recycle()
        }

        val titleText = binding.tvTabTitle
        val rootView = binding.root
        titleText.run {
            text = tabTitle
            val selectedTitle = binding.tvTabValue.apply {
                this.text = tabTitle
            }
            OneShotPreDrawListener.add(selectedTitle, PreDrawRunnable(selectedTitle, binding, selectedTitle, this@LFTabBarItem))
            selectedTitle.setTextAppearance(tabTitleSelectedAppearance)
        }

        // center is not read from the attributes, so it only takes effect when passed to the
        // constructor.
        if (center) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(rootView)
            // Start and end both go to the parent, and the 0.5 bias places tv_tab_value halfway
            // between them.
            constraintSet.connect(R.id.tv_tab_value, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(R.id.tv_tab_value, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraintSet.setHorizontalBias(R.id.tv_tab_value, 0.5f)
            constraintSet.applyTo(rootView)
        }
    }

    /**
     * Selected shows the underline and purple text in the selected appearance; unselected hides
     * the underline while keeping its space, with grey text.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.tvTabTitle.apply {
            setTextAppearance(if (selected) tabTitleSelectedAppearance else tabTitleAppearance)
            setTextColor(context.getColor(if (selected) R.color.primary_purple else R.color.grey_3))
        }
        binding.underline.visibility = if (selected) {
            VISIBLE
        } else {
            INVISIBLE
        }
    }
}
