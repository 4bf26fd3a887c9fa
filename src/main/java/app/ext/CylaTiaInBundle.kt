/*
 * Writes one string extra that tells the engagement tool popup which page to open.
 */
package app.ext

import app.util2.BundleWriter

class CylaTiaInBundle : (BundleWriter) -> Unit {
    override fun invoke(writer: BundleWriter) {
        writer.putString(
            "EngagementToolPopupFragment#OPEN_PAGE_EXTRA",
            "EngagementToolPopupFragment#DAILY_SIGN_IN"
        )
    }
}
