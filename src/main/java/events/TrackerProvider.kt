package events

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

/**
 * Supplies the app's default analytics instance when the lazy tracker is first read.
 */
class TrackerProvider : () -> FirebaseAnalytics {
    override fun invoke(): FirebaseAnalytics = Firebase.analytics
}
