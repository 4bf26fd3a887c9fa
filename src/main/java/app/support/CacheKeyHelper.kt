package app.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.security.MessageDigest

/**
 * Checksums for requests (the cc value: SHA-256 over action name, dt and the request's key
 * value) and passwords, which go to the server only in this hashed form; plus opening and
 * sharing links.
 */
object CacheKeyHelper {

    // Lower-case hex of the SHA-256 digest of the UTF-8 text
    fun toSHA256(input: String): String =
        MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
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
