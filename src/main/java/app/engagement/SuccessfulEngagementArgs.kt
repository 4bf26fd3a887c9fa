/*
 * Rebuilds the arguments from a bundle, failing when the redirection parcelable is absent or null.
 */
package app.engagement

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zenverex.hklungfung.ui.engagement_tools.fragments.successful.Redirection

/**
 * The engagement success screen's navigation argument: what it shows and where it leads.
 */
class SuccessfulEngagementArgs(val redirection: Redirection) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessfulEngagementArgs {
            // Set before reading so getParcelable can find the app's Redirection class when
            // unparceling.
            bundle.classLoader = SuccessfulEngagementArgs::class.java.classLoader
            // A missing key and a stored null both end in the same exception and message.
            val redirection = bundle.getParcelable<Redirection>("redirection")
                ?: throw IllegalArgumentException("Argument \"redirection\" is marked as non-null but was passed a null value.")
            return SuccessfulEngagementArgs(redirection)
        }
    }
}
