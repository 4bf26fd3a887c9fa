/*
 * Logs a Firebase Analytics event for how long the inbox detail was viewed. It takes the inbox id
 * from the view model's navigation arguments and the elapsed seconds from its observed value, then
 * turns the seconds into readable English text.
 */
package app.inbox.detail;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ParametersBuilder;
import com.zenverex.hklungfung.ui.inbox.fragments.detail.InboxDetailFragment;

import events.InboxEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class TrackDurationLogger implements Function0<Unit> {
	public final InboxDetailFragment fragment;

	public TrackDurationLogger(InboxDetailFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * @return a kotlin.Unit instance
	 */
	@Override
	public final Unit invoke() {
		InboxEvents events = fragment.getAnalyticsHelper();
		long inboxId = fragment.getViewModel().getArgs().getIdExtra();
		Long duration = fragment.getViewModel().getElapsedSecondsView().getValue();
		long seconds;
		if (duration != null) {
			seconds = duration;
		} else {
			// With -1 every unit fails its positive test, so the logged duration is an empty
			// string.
			seconds = -1L;
		}
		FirebaseAnalytics analytics = events.getTracker().getValue();
		ParametersBuilder builder = new ParametersBuilder();
		builder.param("inbox_id", inboxId);
		// Splits the duration in seconds into years, days, hours, minutes and seconds
		long years = seconds / 31536000L;
		long days = seconds % 31536000L / 86400L;
		long hours = seconds % 86400L / 3600L;
		long minutes = seconds % 3600L / 60L;
		long secs = seconds % 60L;
		// A unit appears only when positive and gets an s above one; a total of 0 gives "0
		// second", and 90061 gives "1 day 1 hour 1 minute 1 second".
		String text = (years > 0L ? years + " year" + (years > 1L ? "s" : "") + " " : "")
				+ (days > 0L ? days + " day" + (days > 1L ? "s" : "") + " " : "")
				+ (hours > 0L ? hours + " hour" + (hours > 1L ? "s" : "") + " " : "")
				+ (minutes > 0L ? minutes + " minute" + (minutes > 1L ? "s" : "") + " " : "")
				+ (secs > 0L || seconds == 0L ? secs + " second" + (secs > 1L ? "s" : "") : "");
		// Trimming drops the trailing space left when seconds are zero, so 3600 becomes "1 hour".
		builder.param("duration", StringsKt.trim(text).toString());
		analytics.logEvent("track_duration_view_inbox_detail", builder.getBundle());
		return Unit.INSTANCE;
	}
}
