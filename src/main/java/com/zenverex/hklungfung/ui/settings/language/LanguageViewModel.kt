package com.zenverex.hklungfung.ui.settings.language

import android.app.Application
import android.content.res.Configuration
import com.ralvarex.common.bases.BaseCommonAndroidViewModel
import domain.repository.AppRepository
import java.util.Locale

class LanguageViewModel(
    application: Application,
    val mISettingsRepository: AppRepository
) : BaseCommonAndroidViewModel(application) {

    // The language in use, as a language tag
    val language: String get() = mISettingsRepository.getLanguage()

    /**
     * Stores the chosen language and applies it to the application's resources; onUpdated runs
     * once both are done, so the screen can be redrawn in it.
     */
    fun updateLocale(locale: Locale, onUpdated: () -> Unit) {
        launchRequest {
            showLoading()
            mISettingsRepository.setLocale(locale)
            Locale.setDefault(locale)
            val resources = getApplication<Application>().resources
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
            hideLoading()
            onUpdated()
        }
    }
}
