package utils

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date texts as the server sends and expects them. Requests stamp themselves with
 * [currentDateTime] (the dt value their checksum covers).
 */
object DateFormats {
    const val SERVER_DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

    // Digits stay ASCII whatever the app's language, so the server can read the text back
    fun format(date: Date, pattern: String = SERVER_DATE_TIME_PATTERN): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).format(date)

    fun currentDateTime(): String = format(Date())

    // A day as the screens show it, e.g. 16/12/2026
    fun formatDate(millis: Long): String = format(Date(millis), "dd/MM/yyyy")

    // A moment as the lists show it, with its time of day when withTime is set
    fun formatDateTime(context: Context, millis: Long, withTime: Boolean): String =
        format(Date(millis), if (withTime) "dd/MM/yyyy HH:mm" else "dd/MM/yyyy")

    // A server date text as the screens show it; an unreadable text is shown as it came
    fun formatDate(context: Context, text: String?, withTime: Boolean): String =
        toMillis(text)?.let { formatDateTime(context, it, withTime) } ?: text.orEmpty()

    /**
     * Epoch milliseconds of a server date text; null for a missing or unreadable text.
     */
    fun toMillis(text: String?, pattern: String = SERVER_DATE_TIME_PATTERN): Long? {
        if (text.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(pattern, Locale.ENGLISH).parse(text)?.time
        } catch (e: ParseException) {
            null
        }
    }
}
