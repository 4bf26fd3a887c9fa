/*
 * Adds highlight styling to the first occurrence of a substring inside a string, and gives a
 * null-tolerant way to turn an Editable into a String. The highlight enlarges, bolds, restyles and
 * recolours only the matched range, and the rest of the text stays plain.
 */
package app.ext

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import hk.lungfung.crm.R

object HighlightTextHelper {
    /**
     * Because c has a default but sits before the required subString, a caller that omits c must
     * pass subString by name. subString must occur in s: for s = "Earn 50 points" and subString
     * "50", the span covers 5 to 7.
     */
    fun createHighlightedText(context: Context, s: String, c: Int = context.getColor(R.color.grey_1), subString: String): SpannableString {
        // An empty s returns an empty SpannableString, and indexOf is never reached.
        if(s.isNullOrEmpty()) return SpannableString("")

        val startSpan = s.indexOf(subString)
        val endSpan = startSpan + subString.length

        val spannable = SpannableString(s)

        // All four spans share the same start and end, so the size, weight, text appearance and
        // colour cover exactly the same characters.
        spannable.setSpan(RelativeSizeSpan(1.5f), startSpan, endSpan, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        spannable.setSpan(StyleSpan(Typeface.BOLD), startSpan, endSpan, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        spannable.setSpan(TextAppearanceSpan(context, R.style.Theme_HkLungFung_Header_h4_Bold700),
            startSpan, endSpan, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        spannable.setSpan(ForegroundColorSpan(c),
            startSpan, endSpan, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return spannable
    }

    @JvmStatic
    fun Editable?.toStringOrEmpty() : String {
        return if(this.isNullOrEmpty()) "" else this.toString()
    }
}
