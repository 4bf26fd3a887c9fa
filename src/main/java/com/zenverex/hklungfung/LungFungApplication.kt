/*
 * Application entry point that, at process start, turns on crash reporting, starts Koin with the
 * app's modules, observes the whole process moving between foreground and background, and sets up
 * deep-link handling.
 */
package com.zenverex.hklungfung

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.di2.DefinitionRegistry
import app.lifecycle.AppLifecycleObserver
import co.ralvarex.deeplink.CentralizeDeepLink
import co.ralvarex.deeplink.data.AppConfiguration
import co.ralvarex.deeplink.data.Environment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.zenverex.hklungfung.ext.updateNotificationTokenIfNeeded
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class LungFungApplication: Application() {
  companion object {
    const val APP_IN_BACKGROUND = "app_in_background"
    const val APP_IN_FOREGROUND = "app_in_foreground"
  }

  override fun onCreate() {
    super.onCreate()
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    // Koin must be started before the get() call at the end, which resolves its argument from
    // these modules.
    startKoin {
      androidLogger(Level.ERROR)
      androidContext(this@LungFungApplication)
      modules(DefinitionRegistry.appModule, DefinitionRegistry.secondAppModule,
          DefinitionRegistry.emptyModule, DefinitionRegistry.registrarModule,
          DefinitionRegistry.viewModelModule)
    }
    // The process-wide lifecycle reports the app as a whole entering the foreground or background,
    // not single activities.
    ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())

    val configuration = AppConfiguration("YOUR_APP_ID", "YOUR_API_KEY", "YOUR_API_SECRET")
    // Uses Dev when fromValue returns null for the given name.
    val environment = Environment.fromValue("prd") ?: Environment.Dev
    CentralizeDeepLink.initialize(config = configuration, env = environment, context = this@LungFungApplication)
    // Makes the notification channel and sends the token kept from an earlier start again, with
    // today's member and language; a new token comes through the messaging service.
    FirebaseInstallations.getInstance().updateNotificationTokenIfNeeded(this, get(), null)
  }
}
