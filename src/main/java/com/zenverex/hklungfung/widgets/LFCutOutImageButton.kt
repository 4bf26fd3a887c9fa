/*
 * Gives an image button a top margin that clears the status bar or display cutout. The XML flag is
 * read at construction, and after inflation a one-shot pre-draw listener computes the margin,
 * writes it into the existing margin layout params while keeping the other three margins, and
 * requests a new layout.
 */
package com.zenverex.hklungfung.widgets

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.OneShotPreDrawListener
import hk.lungfung.crm.R

/**
 * Sets the top margin of the image button to the status bar height when cutOut is set,
 * or to a fixed inset when the display has a cutout.
 */

class LFCutOutImageButton @JvmOverloads constructor(
        context: Context, private val attrs: AttributeSet? = null,
) :
        AppCompatImageButton(context!!, attrs) {

    /**
     * Stays true when the view is built without attributes or the attribute is absent.
     */
    var cutOut: Boolean? = true

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        getAttributes()
    }

    private fun getAttributes() {
        attrs?.let {
            val resource = context.obtainStyledAttributes(it, R.styleable.LFCutOutImageButton, 0, 0)
            cutOut = resource.getBoolean(0, true)
            resource.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Runs just before the first draw, when the view is attached and rootWindowInsets can be
        // read.
        OneShotPreDrawListener.add(this) {
            // Cases: no cutout and cutOut false gives _16sdp; no cutout and cutOut true gives
            // status_bar_height; with a cutout on P or later, _16sdp, plus _24sdp when cutOut is
            // true.
            var statusBarHeight = resources.getDimensionPixelOffset(R.dimen._16sdp)

            if (cutOut == true) {
                statusBarHeight = resources.getDimensionPixelOffset(R.dimen.status_bar_height)
            }

            // displayCutout exists only from API 28, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && rootWindowInsets.displayCutout != null) {
                statusBarHeight = resources.getDimensionPixelOffset(R.dimen._16sdp)
                if (cutOut == true) {
                    statusBarHeight += resources.getDimensionPixelOffset(R.dimen._24sdp)
                }
            }
            // Parents whose layout params carry no margins leave the button unchanged.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                        (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                        statusBarHeight,
                        (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                        (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                )
                this@LFCutOutImageButton.requestLayout()
            }
        }
    }
}
