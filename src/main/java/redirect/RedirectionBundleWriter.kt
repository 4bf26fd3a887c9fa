package redirect

import app.util2.BundleWriter
import com.zenverex.hklungfung.ui.engagement_tools.fragments.successful.Redirection

/**
 * Writes the success page's redirection under "redirection", where SuccessfulEngagementArgs reads
 * it. kind names the caller (2: the sign-in video player); every kind writes the same key.
 */
class RedirectionBundleWriter(private val redirection: Redirection, private val kind: Int) : (BundleWriter) -> Unit {
    override fun invoke(writer: BundleWriter) {
        writer.putParcelable("redirection", redirection)
    }
}
