package app.lifecycle

import hk.lungfung.crm.R

/**
 * Attribute sets that widgets read by index; each index is the attribute's place in its
 * declare-styleable.
 */
object StyleableIds {
    val LFEditTextView: IntArray = R.styleable.LFEditTextView
}
