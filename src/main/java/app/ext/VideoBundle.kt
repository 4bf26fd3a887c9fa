/*
 * Writes one string extra that sends the engagement tool activity to its video page.
 */
package app.ext

import app.util2.BundleWriter

class VideoBundle : (BundleWriter) -> Unit {
    override fun invoke(writer: BundleWriter) {
        writer.putString(
            "EngagementToolActivity#START_TO",
            "EngagementToolActivity#VIDEO"
        )
    }
}
