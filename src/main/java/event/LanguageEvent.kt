/*
 * Tags a locale change as system or user; defaults are system and the current default locale.
 */
package event

import java.util.Locale

data class LanguageEvent(
    val event: String = SYSTEM,
    val locale: Locale = Locale.getDefault()
) {
    companion object {
        const val SYSTEM = "system"
        const val USER = "user"
    }
}
