package com.ralvarex.common.datas.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import event.LanguageEvent
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * Keeps the language the user chose, as a language tag, in its own DataStore file. No choice
 * (null) follows the system; the event key tells which of the two set the language last.
 */
class LanguageRepositoryImpl(context: Context) : LanguageRepository {

    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create {
        context.applicationContext.preferencesDataStoreFile("language")
    }

    override fun getLanguage(): Flow<Locale?> = dataStore.data.map { prefs ->
        prefs[LanguageRepository.languageKey]?.let { Locale.forLanguageTag(it) }
    }

    override suspend fun setLanguage(locale: Locale?) {
        dataStore.edit { prefs ->
            if (locale == null) {
                prefs.remove(LanguageRepository.languageKey)
                prefs[LanguageRepository.languageEventKey] = LanguageEvent.SYSTEM
            } else {
                prefs[LanguageRepository.languageKey] = locale.toLanguageTag()
                prefs[LanguageRepository.languageEventKey] = LanguageEvent.USER
            }
        }
    }

    // Read at once: the stored event with the chosen locale, or the system's
    override fun getLanguageEvents(): LanguageEvent = runBlocking {
        val prefs = dataStore.data.first()
        LanguageEvent(
            prefs[LanguageRepository.languageEventKey] ?: LanguageEvent.SYSTEM,
            prefs[LanguageRepository.languageKey]?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()
        )
    }
}
