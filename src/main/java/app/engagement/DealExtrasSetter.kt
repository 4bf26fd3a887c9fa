/*
 * Writes the DEAL start-target string into the given extras under the START_TO key.
 */
package app.engagement

import app.util2.BundleWriter

class DealExtrasSetter : Function1<BundleWriter, Unit> {

    override fun invoke(extras: BundleWriter) {
        extras.putString(
            "EngagementToolActivity#START_TO",
            "EngagementToolActivity#DEAL"
        )
    }
}
