/*
 * Declares the app's local preference store: the push token and notification flag, the signed-in
 * user, cached content such as about-us, home promos, redeem banners, districts and supportive
 * pages, plus app version, popup marketing and locale. Values exposed as Flow can be collected to
 * observe changes, while plain String and Long properties are read without suspending. Every
 * setter is suspend, so writes must run in a coroutine. The companion object holds the DataStore
 * preference keys for these entries.
 */
package com.zenverex.hklungfung.datas.responsitory

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.banner.CenterBanner
import app.banner.RedeemBanner
import app.content.AboutUs
import app.content.SupportivePage
import app.model.District
import app.user.UserInfo
import engagement.EngagementState as ShopSignInInfo
import com.zenverex.hklungfung.datas.models.common.AppVersionInfo
import com.zenverex.hklungfung.datas.models.common.PopupMarketing
import com.zenverex.hklungfung.datas.models.home.LatestPromo
import com.zenverex.hklungfung.enum_.SupportivePageType
import event.LanguageEvent
import java.util.Locale
import kotlinx.coroutines.flow.Flow

interface AppPreferences {

    val fcmPushToken: String
    /**
     * The element type is nullable, so collectors must handle null as well as true and false.
     */
    val hasNotification: Flow<Boolean?>

    suspend fun setFcmPushToken(token: String)
    suspend fun setHasNotification(hasNotification: Boolean)

    val userInfo: Flow<UserInfo?>
    /**
     * userId and accessToken are read directly, without suspending, unlike userInfo, which is only
     * observable as a Flow.
     */
    val userId: Long
    val accessToken: String

    suspend fun setUserId(userId: Long)
    suspend fun setAccessToken(token: String)
    suspend fun setUserInfo(userInfo: UserInfo)
    /**
     * The setters here take non-null values, so clearing the user goes through this separate call.
     */
    suspend fun clearUserInfo()

    val aboutUs: Flow<AboutUs?>
    val utAboutUs: Long
    suspend fun setAboutUs(aboutUs: AboutUs)
    suspend fun setUtAboutUs(utAboutUs: Long)

    /**
     * List flows are non-null, so they cannot emit null.
     */
    val homeLatestPromos: Flow<List<LatestPromo>>
    suspend fun setHomeLatestPromos(latestPromos: List<LatestPromo>)

    val districts: Flow<List<District>>
    suspend fun setDistricts(districts: List<District>)

    val homeRedeems: Flow<List<RedeemBanner>>
    suspend fun setHomeRedeems(redeems: List<RedeemBanner>)

    val homeCenterBanner: Flow<CenterBanner?>
    suspend fun setHomeCenterBanner(banner: CenterBanner)

    /**
     * Supportive page content and its time are both selected by SupportivePageType rather than
     * through one property per page.
     */
    fun getSupportiveUpdateTime(type: SupportivePageType): Long
    suspend fun setSupportiveUpdateTime(type: SupportivePageType, time: Long)

    fun getSupportive(type: SupportivePageType): Flow<SupportivePage?>
    suspend fun setSupportive(type: SupportivePageType, page: SupportivePage)

    val forceUpdateAppVersion: Flow<AppVersionInfo?>
    suspend fun setForceUpdateAppVersion(appVersion: AppVersionInfo)

    val shopSignInInfo: Flow<ShopSignInInfo?>
    suspend fun setShopSignInInfo(info: ShopSignInInfo)

    val latestAccessApp: Long
    suspend fun setLatestAccessApp(time: Long)
    val utLuckyDrawGif: Long
    val popupMarketing: Flow<PopupMarketing?>
    suspend fun setUtLuckyDrawGif(time: Long)
    /**
     * Unlike the other setters, this one accepts null.
     */
    suspend fun setPopupMarketing(popupMarketing: PopupMarketing?)

    val languageEvent: Flow<LanguageEvent>
    suspend fun setLocale(locale: Locale)
    // The language in use, as a language tag
    fun getLocale(): String

    suspend fun clearAll()

    /**
     * Because the companion is named, keys are reached as AppPreferences.accessToken or
     * AppPreferences.PreferenceKeys.accessToken. DataStore matches stored values by these quoted
     * names, so renaming one makes values saved under the old name unreachable.
     */
    companion object PreferenceKeys {
        val accessToken = stringPreferencesKey("access_token")
        val fcmPushToken = stringPreferencesKey("fcm_push_token")
        val fcmHasNotification = booleanPreferencesKey("fcm_has_notification")

        // Structured values such as user info, banners and lists get string keys, so they have to
        // be stored as text.
        val userInfo = stringPreferencesKey("user_info")
        val userId = longPreferencesKey("user_id")

        val storeDistricts = stringPreferencesKey("store_districts")
        val aboutUs = stringPreferencesKey("about_us")
        val homeLatestPromos = stringPreferencesKey("home_latest_promos")
        val homeRedeems = stringPreferencesKey("home_redeems")
        val homeCenterBanner = stringPreferencesKey("home_center_banner")

        // There are three content keys here and three long keys below, one of each for every
        // SupportivePageType object.
        val supportiveTermAndCondition = stringPreferencesKey("supportive_term_and_condition")
        val supportivePolicyAndPrivacy = stringPreferencesKey("supportive_policy_and_privacy")
        val supportiveDisclaimer = stringPreferencesKey("supportive_disclaimer")

        val forceUpdateApp = stringPreferencesKey("force_update_app")
        val shopSignInInfo = stringPreferencesKey("shop_sign_in_info")
        val latestAccessApp = longPreferencesKey("latest_access_app")
        val popupMarketing = stringPreferencesKey("popup_marketing")
        val utAboutUs = longPreferencesKey("ut_about_us")
        val utSupportiveTermAndCondition = longPreferencesKey("ut_supportive_term_and_condition")
        val utSupportivePolicyAndPrivacy = longPreferencesKey("ut_supportive_policy_and_privacy")
        val utSupportiveDisclaimer = longPreferencesKey("ut_supportive_disclaimer")
        val utLuckyDrawGif = longPreferencesKey("ut_lucky_draw_gif")
    }

}
