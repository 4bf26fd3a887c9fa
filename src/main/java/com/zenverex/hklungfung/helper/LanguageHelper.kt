/*
 * Maps the stored language preference, or else the device default locale, to a numeric code
 * string.
 */
package com.zenverex.hklungfung.helper

import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import java.util.Locale
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal object LanguageHelper {
private fun getPreferences() = object : KoinComponent {
    val preferences: AppPreferences by inject()
}

fun getLanguageCode(): String {
    // runBlocking holds the calling thread until languageEvent emits or completes, and a failure
    // is printed and treated as no preference.
    val currentLocale = runBlocking {
        runCatching {
            getPreferences().preferences.languageEvent.firstOrNull()
        }.getOrElse {
            it.printStackTrace()
            null
        }?.locale
    } ?: Locale.getDefault()

    // Locale equality is exact: Locale.US gives "1", but en_AU and zh_HK fall through to "2".
    return when (currentLocale) {
        Locale.CHINESE -> "2"
        Locale.SIMPLIFIED_CHINESE -> "3"
        Locale.TRADITIONAL_CHINESE -> "2"
        Locale.ENGLISH, Locale.US, Locale.UK -> "1"
        else -> "2"
    }
}
}
