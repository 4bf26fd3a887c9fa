package com.zenverex.hklungfung

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.lifecycle.AppLifecycleObserver
import co.ralvarex.deeplink.CentralizeDeepLink
import co.ralvarex.deeplink.data.AppConfiguration
import co.ralvarex.deeplink.data.Environment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class LungFungApplication: Application() {
  companion object {
    const val APP_IN_BACKGROUND = "app_in_background"
    const val APP_IN_FOREGROUND = "app_in_foreground"
  }

  override fun onCreate() {
    super.onCreate()
    // Collection is switched on before the rest of setup, so failures there can be reported.
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    startKoin {
      androidContext(this@LungFungApplication)
    }
    // Observes the whole process, not a single activity.
    ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())

    val configuration = AppConfiguration("YOUR_APP_ID", "YOUR_API_KEY", "YOUR_API_SECRET")
    // Falls back to Dev when "prd" is not a recognised environment value.
    val environment = Environment.fromValue("prd") ?: Environment.Dev
    CentralizeDeepLink.initialize(config = configuration, env = environment, context = this@LungFungApplication)
  }
}
