/*
 * Serves app settings by pairing a local preference store with a remote settings API. Read methods
 * hand back stored values or flows straight from the store, so collectors see whatever later
 * writes put there. Most write and sync methods switch to the IO dispatcher. The sync methods send
 * the formatted time of the last stored update, the current date-time and a SHA-256 cache key, and
 * replace cached content and its update time only when the response carries data. Outgoing
 * requests are signed before they are sent.
 */
package com.zenverex.hklungfung.datas.responsitory

import api.SettingApi
import app.content.AboutUs
import app.content.MainContent
import app.content.SupportivePage
import app.request.ContactUsRequest
import app.request.NotificationRequest
import app.support.CacheKeyHelper
import com.zenverex.hklungfung.datas.models.common.AppVersionInfo
import com.zenverex.hklungfung.enum_.SupportivePageType
import domain.repository.AppRepository
import event.LanguageEvent
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import utils.DateFormats

class SettingsRepositoryImp(
    private val mISettingAPILink: SettingApi,
    private val prefs: AppPreferences,
) : AppRepository {
    override suspend fun updateAppSettings(requestData: ContactUsRequest) {
        withContext(Dispatchers.IO) {
            // The request is signed inside the IO block, just before it is passed to the API.
            requestData.sign()
            mISettingAPILink.contactUs(request = requestData)
        }
    }

    /**
     * Exposes the stored notification flag as a flow.
     */
    override fun observeFirstLaunch(): Flow<Boolean?> = prefs.hasNotification

    override suspend fun checkFirstLaunch(): Boolean =
        withContext(Dispatchers.IO) {
            // A stored value of -1 marks that no access time has been recorded yet.
            val previousTime = prefs.latestAccessApp
            val currentTime = Date().time
            var firstLaunch = false

            // On the very first call the result is false, because there is no earlier access to
            // compare against.
            if (previousTime == -1L) {
                // Register app's first launch time
                prefs.setLatestAccessApp(currentTime)
            } else {
                // Compute the elapsed time
                val elapsedTime = currentTime - previousTime

                // Shown again once at least a day has passed since the last access
                firstLaunch = elapsedTime >= (24 * 60 * 60 * 1000)

                // Register the new launch time
                prefs.setLatestAccessApp(currentTime)
            }

            // The stored time is overwritten on every call, so the gap is measured from the
            // previous call, not from the last true result. For example, stored 1,000 and now
            // 86,401,000 gives an elapsed time of 86,400,000 ms, which returns true.
            firstLaunch
        }

    override fun getDeviceToken(): String = prefs.fcmPushToken

    override suspend fun setDeviceToken(token: String) {
        withContext(Dispatchers.IO) {
            prefs.setFcmPushToken(token)
        }
    }

    override fun getLanguage(): String = prefs.getLocale()

    override suspend fun setLocale(locale: Locale) {
        // Unlike the other writes, this one runs on the caller's dispatcher.
        prefs.setLocale(locale)
    }

    override suspend fun resetOnboarding() {
        withContext(Dispatchers.IO) {
            // Fetch and store the about us content from backend
            val formattedUpdateTime =
                DateFormats.format(Date(prefs.utAboutUs), DateFormats.SERVER_DATE_TIME_PATTERN)
            // The cache key hashes this timestamp together with the formatted update time, so each
            // request carries a distinct key.
            val dateTime = DateFormats.currentDateTime()
            val res =
                mISettingAPILink.getAboutUs(formattedUpdateTime, dateTime, cc = CacheKeyHelper.toSHA256("aboutUs$dateTime$formattedUpdateTime"))

            val aboutUs =
                res.data?.let {
                    // Null fields from the server become empty strings, so the stored object never
                    // holds nulls.
                    AboutUs(title = it.title ?: "", content = it.content ?: "", imageUrl = it.imageUrl ?: "")
                }

            // With no data, neither the content nor its update time changes, so the next call
            // sends the same last-update time again.
            if (aboutUs == null) return@withContext

            prefs.setUtAboutUs(Date().time)
            prefs.setAboutUs(aboutUs)
        }
    }

    /**
     * Returns the stored user id value.
     */
    override fun getLastSyncTime(): Long = prefs.userId

    override suspend fun setNotificationsEnabled(enabled: Boolean) {
        withContext(Dispatchers.IO) {
            prefs.setHasNotification(enabled)
        }
    }

    override fun getSupportPages(): Flow<AboutUs?> = prefs.aboutUs
    override fun getHomeContent(): Flow<LanguageEvent> = prefs.languageEvent
    override fun getVersionInfo(): Flow<AppVersionInfo?> = prefs.forceUpdateAppVersion

    override fun observeSupportPage(type: SupportivePageType): Flow<SupportivePage?> = prefs.getSupportive(type)

    override suspend fun markSupportPageRead(type: SupportivePageType) {
        withContext(Dispatchers.IO) {
            // Each page type keeps its own update time, sent to the server as the time of the last
            // known version.
            val formattedUpdateTime = DateFormats.format(Date(prefs.getSupportiveUpdateTime(type)), DateFormats.SERVER_DATE_TIME_PATTERN)
            val name =
                when (type) {
                    is SupportivePageType.TERM_AND_CONDITIONS -> "TC"
                    is SupportivePageType.PRIVACY_POLICY -> "PP"
                    is SupportivePageType.DISCLAIMER -> "DIS"
                }

            val dateTime = DateFormats.currentDateTime()
            val res =
                mISettingAPILink.getSupportDetails(
                    name,
                    formattedUpdateTime,
                    dateTime,
                    cc = CacheKeyHelper.toSHA256("details$dateTime$name"),
                )

            res.data?.let { details ->
                val page =
                    SupportivePage(
                        title = details.title ?: "",
                        content = details.content ?: "",
                        mainContents =
                            details.mainContents?.map {
                                MainContent(
                                    it.title ?: "",
                                    it.content ?: "",
                                )
                            } ?: emptyList(),
                    )
                // The update time is saved only when data arrives, together with the rebuilt page.
                // Missing sections become an empty list.
                prefs.setSupportiveUpdateTime(type, Date().time)
                prefs.setSupportive(type, page)
            }
        }
    }

    override suspend fun saveSettings(requestData: NotificationRequest) {
        withContext(Dispatchers.IO) {
            requestData.sign()
            mISettingAPILink.registerToken(requestData)
        }
    }
}
