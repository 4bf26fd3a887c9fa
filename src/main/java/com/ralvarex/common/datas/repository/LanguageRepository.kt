/*
 * Declares a repository that exposes the chosen locale as a Flow, sets it through a suspending
 * call and returns language events.
 */
package com.ralvarex.common.datas.repository

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import app.network.LazyValue
import event.LanguageEvent
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import reflection.ImplConstructor

interface LanguageRepository {
  fun getLanguage(): Flow<Locale?>
  suspend fun setLanguage(locale: Locale?)

  fun getLanguageEvents(): LanguageEvent

  companion object : LazyValue<LanguageRepository, Context>(ImplConstructor()) {
    /**
     * DataStore preference keys that store the language and the language event as strings.
     */
    val languageKey = stringPreferencesKey("language")
    val languageEventKey = stringPreferencesKey("language_event")
  }
}
