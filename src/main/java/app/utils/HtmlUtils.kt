/*
 * Parses the string as HTML into a Spanned. API 24 and up uses HtmlCompat legacy mode; older
 * versions use one-argument Html.fromHtml.
 */
package app.utils

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat

fun String.toSpanned(): Spanned {
   return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}
