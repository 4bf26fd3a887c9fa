/*
 * Writes one string extra that sends the engagement tool activity to its lucky draw page.
 */
package app.ext

import app.util2.BundleWriter

class LuckyDrawBundle : (BundleWriter) -> Unit {
    override fun invoke(writer: BundleWriter) {
        writer.putString(
            "EngagementToolActivity#START_TO",
            "EngagementToolActivity#LUCKY_DRAW"
        )
    }
}
