/*
 * Builds a view intent for the URI formed by inserting formatArg into a string resource.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

fun createViewIntent(context: Context, resId: Int, formatArg: String): Intent {
    return Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(resId, formatArg)))
}
