/*
 * Writes a urlExtra string. For kind 0 the payload is the url itself. Any other kind reads
 * urlExtra from the intent of a VimeoPlayerActivity payload, using an empty string when it is
 * absent.
 */
package app.ext

import app.util2.BundleWriter
import com.zenverex.hklungfung.ui.video_player.VimeoPlayerActivity

class UrlBundle(
    val payload: Any?,
    val kind: Int
) : (BundleWriter) -> Unit {

    override fun invoke(writer: BundleWriter) {
        val url = when (kind) {
            // With kind 0 the payload must be a String, or the cast fails.
            0 -> payload as String
            else -> {
                (payload as VimeoPlayerActivity).run {
                    this.intent?.getStringExtra("urlExtra") ?: ""
                }
            }
        }
        writer.putString(
            "urlExtra",
            url
        )
    }
}
