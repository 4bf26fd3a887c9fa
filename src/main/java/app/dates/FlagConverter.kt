package app.dates

import utils.DateFormats

/**
 * Turns the server's text fields into the values models keep.
 */
object FlagConverter {
    // A missing or unreadable date becomes 0
    fun toMillis(text: String?): Long = DateFormats.toMillis(text) ?: 0L

    // Flags arrive as 1 or 0; anything but 1, or none, is false
    fun toBoolean(flag: Int?): Boolean = flag == 1
}
