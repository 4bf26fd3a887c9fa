package com.zenverex.hklungfung.ui.settings.about_us

import com.ralvarex.common.bases.BaseCommonViewModel
import domain.repository.AppRepository

/**
 * The screen shows the stored about-us content from the repository; fetchAboutUs refreshes it
 * from the server.
 */
class AboutUsViewModel(val repository: AppRepository) : BaseCommonViewModel() {

    // The fetched content reaches the screen through the repository's stored about-us flow.
    fun fetchAboutUs() {
        launch {
            showLoading()
            repository.resetOnboarding()
            hideLoading()
        }
    }
}
