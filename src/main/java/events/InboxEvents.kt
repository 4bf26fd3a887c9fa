/*
 * Holds analytics event names and parameter keys for inbox screens. The tracker is built by
 * TrackerProvider on first access.
 */
package events

class InboxEvents {
    companion object {
        const val EVENT_CLICK_ON_PUSH_NOTIFICATION = "click_on_push_notification"
        const val PARAM_INBOX_ID = "inbox_id"
        const val PARAM_NOTIFICATION_ID = "notification_id"
        const val PARAM_DURATION = "duration"
        const val EVENT_TRACK_DURATION_VIEW_INBOX_DETAIL = "track_duration_view_inbox_detail"
        const val EVENT_VIEW_INBOX_DETAIL = "view_inbox_detail"
    }

    val tracker = lazy(TrackerProvider())
}
