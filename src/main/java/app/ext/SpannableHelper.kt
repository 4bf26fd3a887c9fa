/*
 * Applies one or more ParcelableSpans to a SpannableString, either to the first match of a
 * substring or to the whole text. It also builds a header-styled string from plain text. Every
 * span uses exclusive boundaries, so text inserted at the edges of a range is not styled.
 */
package app.ext

import android.content.Context
import android.graphics.Typeface
import android.text.ParcelableSpan
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import hk.lungfung.crm.R

object SpannableHelper {

    /**
     * subString must occur in string, and only its first occurrence is styled: in "Total: 30" with
     * "30", the range is 7 to 9. Every span passed in is set on that same range.
     */
    fun setSpanOnSubstring(string: SpannableString, subString: String, vararg span: ParcelableSpan){
        val startSpan = string.indexOf(subString)
        val endSpan = startSpan + subString.length

        span.forEach {
            string.setSpan(it, startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun setSpanOnAll(string: SpannableString, vararg span: ParcelableSpan){

        span.forEach {
            // The end is string.length, so the range covers every character.
            string.setSpan(it, 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * The whole string gets the h3 header appearance, bold weight and the primary purple colour.
     * An empty s gives a zero-length range.
     */
    fun createHeaderSpannable(context: Context, s: String) : SpannableString {
        val spannableString = SpannableString.valueOf(s)
        SpannableHelper.setSpanOnAll(spannableString,
            TextAppearanceSpan(context, R.style.Theme_HkLungFung_Header_h3_Bold700),
            StyleSpan(Typeface.BOLD),
            ForegroundColorSpan(context.getColor(R.color.primary_purple))
        )
        return spannableString
    }
}
