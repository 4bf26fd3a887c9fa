package app.lifecycle

import hk.lungfung.crm.R

/**
 * Attribute sets that widgets read by index; each index is the attribute's place in its
 * declare-styleable.
 */
object StyleableIds {
    val LFEditTextView: IntArray = R.styleable.LFEditTextView
    val LFToolbarView: IntArray = R.styleable.LFToolbarView
    val LFArrowButton: IntArray = R.styleable.LFArrowButton
    val LandingButton: IntArray = R.styleable.LandingButton
    val ToolButton: IntArray = R.styleable.ToolButton
    val LFSpinnerView: IntArray = R.styleable.LFSpinnerView
    val TreasureCounterTextView: IntArray = R.styleable.TreasureCounterTextView
}
