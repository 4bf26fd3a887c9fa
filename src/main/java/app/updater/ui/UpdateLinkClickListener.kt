/*
 * Opens the update destination when the force-update dialog's link button is tapped. An extra link
 * from the version info is opened with a view intent if it matches a web URL. Otherwise the
 * package's store page is opened, falling back to the website URI when nothing resolves the app
 * URI. An empty package name shows a short toast instead.
 */
package app.updater.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.Toast
import hk.lungfung.crm.R.string as UpdateLinkStrings
import com.zenverex.updater.databinding.DialogForceUpdateViewBinding
import com.zenverex.v2.updater.ui.ForceUpdateDialogFragment
import unnamed.createViewIntent

class UpdateLinkClickListener(
    val binding: DialogForceUpdateViewBinding,
    val fragment: ForceUpdateDialogFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        fun tryOpenForceUpdateExtraLink(context: Context, link: String?): Boolean {
            link ?: return false
            if (TextUtils.isEmpty(link)) {
                return false
            } else {
                val formattedLink = if (link.trim { it <= ' ' }.startsWith("https://") || link.trim { it <= ' ' }.startsWith("http://")) {
                    link
                } else {
                    "https://$link"
                }

                val matches = Patterns.WEB_URL.matcher(formattedLink).matches()
                // A link that Patterns.WEB_URL does not match starts nothing and returns false.
                if (!matches) return false

                val intent = Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse(formattedLink))
                context.startActivity(intent)
                return true
            }
        }

        val context = binding.root.context
        val arguments = fragment.parsedArguments
        val extra = arguments?.version?.extra
        if (extra != null) {
            // The Boolean result is not used here, and the store fallback is not tried for an
            // extra link.
            tryOpenForceUpdateExtraLink(context!!, extra)
        } else {
            // Without an update link, fall back to the store listing of the package
            val arguments = fragment.parsedArguments
            val packageName = arguments?.packageName ?: ""
            if (packageName.isEmpty()) {
                val text = "The link is invalid"
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                return
            }

            val intent = if (context != null) {
                var intent = createViewIntent(context, UpdateLinkStrings.uri_play_store_app, packageName)
                // resolveActivity returns null when no installed activity handles the store app
                // URI, so the website URI is built instead.
                if (intent.resolveActivity(context.packageManager) == null) {
                    intent = createViewIntent(context, UpdateLinkStrings.uri_play_store_app_website, packageName)
                }

                intent
            } else {
                null
            }

            context?.startActivity(intent)
        }
    }
}
