/*
 * Declares app-wide settings and content. Its Flow methods let callers observe first-launch state,
 * version info, home content, the support pages and one support page by type. Its suspend methods
 * write settings, notification and locale choices and the device push token, and reset onboarding.
 * getLanguage, getLastSyncTime and getDeviceToken answer at once without suspending.
 */
package domain.repository

import app.content.AboutUs
import app.content.SupportivePage
import app.request.ContactUsRequest
import app.request.NotificationRequest
import com.zenverex.hklungfung.datas.models.common.AppVersionInfo
import com.zenverex.hklungfung.enum_.SupportivePageType
import event.LanguageEvent
import java.util.Locale
import kotlinx.coroutines.flow.Flow

interface AppRepository {
    fun observeFirstLaunch(): Flow<Boolean?>
    suspend fun checkFirstLaunch(): Boolean
    
    suspend fun updateAppSettings(request: ContactUsRequest)
    fun getVersionInfo(): Flow<AppVersionInfo?>
    
    fun getHomeContent(): Flow<LanguageEvent>
    fun getSupportPages(): Flow<AboutUs?>
    fun getLastSyncTime(): Long
    
    suspend fun markSupportPageRead(pageType: SupportivePageType)

    suspend fun saveSettings(request: NotificationRequest)

    suspend fun setNotificationsEnabled(enabled: Boolean)
    fun getLanguage(): String
    suspend fun setLocale(locale: Locale)

    fun observeSupportPage(type: SupportivePageType): Flow<SupportivePage?>
    // The push token kept on this device, empty before the first one arrives
    fun getDeviceToken(): String
    suspend fun setDeviceToken(token: String)

    suspend fun resetOnboarding()
}
