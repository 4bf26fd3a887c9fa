/*
 * A toolbar whose content layout is picked in XML. The layout attribute at index 2 is required,
 * and construction throws without it. Child views are looked up lazily by id, and any of them may
 * be missing from a given layout, so every access is null-safe. Attributes set the title, subtitle
 * and back/next icons. onFinishInflate routes button taps to the callback properties.
 * onAttachedToWindow adds top padding for the status bar.
 */
package com.zenverex.hklungfung.widgets.toolbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import hk.lungfung.crm.R
import kotlin.math.ceil
import kotlin.math.roundToInt
import app.lifecycle.StyleableIds
import app.util2.setSafeClickListener

@SuppressLint("CustomViewStyleable")
class LFToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    // The screen's own back action; a screen that sets none gets the activity's back handling
    var onBackPressed: (() -> Unit)? = null
    /**
     * Defaults are no-ops, so taps do nothing until a screen assigns a handler.
     */
    var onNextPressed: () -> Unit = {}
    var onNextBottomPressed: () -> Unit = {}

    /**
     * Each lookup runs on first access, which in init comes after the layout is inflated. A lookup
     * that finds nothing keeps null for good.
     */
    private val mBtnBack: AppCompatImageView? by lazy {
        findViewById<AppCompatImageView>(R.id.btn_back)
    }

    private val mBtnNext: AppCompatImageView? by lazy {
        findViewById<AppCompatImageView>(R.id.btn_next)
    }

    private val mTvTitle: AppCompatTextView? by lazy {
        findViewById<AppCompatTextView>(R.id.tv_title)
    }

    private val mSubTitle: AppCompatTextView? by lazy {
        findViewById<AppCompatTextView>(R.id.sub_title)
    }

    private val mSubLeftTitle: AppCompatTextView? by lazy {
        findViewById<AppCompatTextView>(R.id.sub_title_left)
    }

    private val mSubRightTitle: AppCompatTextView? by lazy {
        findViewById<AppCompatTextView>(R.id.sub_title_right)
    }
    private val mBtnBottomNext: AppCompatImageView? by lazy {
        findViewById<AppCompatImageView>(R.id.btn_bottom_next)
    }






    /**
     * Assigned once in init, after the layout check has passed.
     */
    val inflatedView: View

    private var basePaddingTop: Int? = null

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            StyleableIds.LFToolbarView,
            DEFAULT_INDEX,
            DEFAULT_INDEX
        )

        try {

            // Thrown before inflating, so a toolbar declared without a layout fails to construct.
            if (!a.hasValue(2)) throw Throwable("No layout!. Finding in xml toolbar_xxx.xml")
            val layout = a.getResourceId(2, DEFAULT_INDEX)
            inflatedView = LayoutInflater.from(context).inflate(layout, this, true)

            if (a.hasValue(4)) {
                mTvTitle?.text = a.getString(4)
            }
            if (a.hasValue(3)) {
                mSubTitle?.text = a.getString(3)
            }
            if (a.hasValue(0)) {
                mBtnBack?.setImageDrawable(a.getDrawable(0))
                // The back button is made visible only when an icon is given; otherwise it keeps
                // the visibility set by the layout.
                mBtnBack?.visibility = View.VISIBLE
            }

            if (a.hasValue(1)) {
                mBtnNext?.setImageDrawable(a.getDrawable(1))
                mBtnNext?.visibility = View.VISIBLE
            }
        } finally {
            a.recycle()
        }
    }



    /**
     * Hiding uses GONE, so the button also gives up its space in the layout.
     */
    fun setHideBackBtn(isHide: Boolean) {
        mBtnBack?.visibility = if (isHide) View.GONE else View.VISIBLE

    }

    fun setHideNextBtn(isHide: Boolean) {
        mBtnNext?.visibility = if (isHide) View.GONE else View.VISIBLE
    }

    /**
     * A null icon is ignored and leaves the button as it was.
     */
    fun setLeftIcon(icon: Drawable?) {
        if (icon == null) return
        mBtnBack?.visibility = View.VISIBLE
        mBtnBack?.setImageDrawable(icon)
    }

    fun setNextIcon(icon: Drawable?) {
        if (icon == null) return
        mBtnNext?.visibility = View.VISIBLE
        mBtnNext?.setImageDrawable(icon)
    }

    fun setSubTitle(title: String) {
        mSubTitle?.text = title
    }

    fun setTitle(title: String) {
        mTvTitle?.text = title
    }

    /**
     * Takes a View visibility constant and applies it to both the bottom next button and the left
     * subtitle; the right subtitle is not changed.
     */
    fun setBottomVisibility(visibility: Int) {
        mBtnBottomNext?.visibility = visibility
        mSubLeftTitle?.visibility = visibility
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        /**
         * Top padding clears the status bar, or the display cutout when there is one
         * */
        val extraHeight = ceil((24 * context.resources.displayMetrics.density).toDouble()).toFloat()
        // The padding from the first attach is saved, so attaching again does not stack another
        // 24dp. For example, a base of 8px at density 2.75 gives ceil(66) = 66 extra and a top
        // padding of 74.
        val basePadding = basePaddingTop ?: paddingTop.also { basePaddingTop = it }
        var paddingTop = (basePadding + extraHeight).roundToInt()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val displayCutout = rootView.rootWindowInsets.displayCutout
            // When a cutout is reported, its safe top inset is used as the top padding in place of
            // the computed value.
            if (displayCutout != null) paddingTop = displayCutout.safeInsetTop
        }
        // Only the top padding changes; the other three sides keep their current values.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }



    override fun onFinishInflate() {
        super.onFinishInflate()

        mBtnBack?.setSafeClickListener {

            // The screen's own back action replaces the activity's back handling (two would go
            // back twice); without one, an AppCompatActivity's back handling runs.
            if (onBackPressed == null && context is AppCompatActivity) (context as AppCompatActivity).onBackPressed()
            onBackPressed?.invoke()
        }

        mBtnNext?.setSafeClickListener {
            onNextPressed.invoke()
        }
        mBtnBottomNext?.setSafeClickListener {
            onNextBottomPressed.invoke()
        }
        // A tap on the right subtitle is forwarded to the bottom next button and so reaches
        // onNextBottomPressed; nothing happens if that button is absent.
        mSubRightTitle?.setSafeClickListener {
            mBtnBottomNext?.performClick()
        }

    }

    companion object {
        /**
         * Used as the default style attribute, the default style resource and the fallback layout
         * id; 0 means none in each case.
         */
        const val DEFAULT_INDEX = 0
    }
}
