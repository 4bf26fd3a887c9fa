package prefs

object AppPrefKeys {
    // The name of the app's preferences store (LFPreferencesImpl's lf_preferences)
    const val lfPrefs = "lf_preferences"
}
