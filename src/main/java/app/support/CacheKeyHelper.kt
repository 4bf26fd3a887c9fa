package app.support

import android.content.Context
import android.content.Intent
import com.zenverex.hklungfung.ui.web_viewer.NativeWebViewerActivity
import java.security.MessageDigest

/**
 * Checksums for requests (the cc value: SHA-256 over action name, dt and the request's key
 * value) and passwords, which go to the server only in this hashed form; plus opening links in
 * the app's web viewer and sharing them.
 */
object CacheKeyHelper {

    // Lower-case hex of the SHA-256 digest of the UTF-8 text
    fun toSHA256(input: String): String =
        MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    // The app's pages open their links in its own web viewer
    fun openUrl(context: Context, url: String) {
        val intent = Intent(context, NativeWebViewerActivity::class.java).putExtra(NativeWebViewerActivity.URL_ARG, url)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun shareText(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
