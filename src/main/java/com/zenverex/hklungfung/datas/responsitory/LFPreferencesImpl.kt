/*
 * Keeps the session, settings and cached server content in one Preferences DataStore. Plain values
 * sit under typed keys, while objects are written by save and parsed back by flowOf, using a Type
 * that describes their shape. Scalar getters block for one snapshot, object getters are flows that
 * follow later writes, and setters suspend until the edit is stored. clearUserInfo drops only the
 * session keys, while clearAll empties the store.
 */
package com.zenverex.hklungfung.datas.responsitory

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import app.banner.CenterBanner
import app.banner.RedeemBanner
import app.content.AboutUs
import app.content.SupportivePage
import app.model.District
import app.user.UserInfo
import com.google.gson.Gson
import com.ralvarex.common.datas.repository.LanguageRepository
import com.zenverex.hklungfung.datas.models.common.AppVersionInfo
import com.zenverex.hklungfung.datas.models.common.PopupMarketing
import com.zenverex.hklungfung.datas.models.home.LatestPromo
import com.zenverex.hklungfung.datas.responsitory.AppPreferences.PreferenceKeys
import com.zenverex.hklungfung.enum_.SupportivePageType
import domain.repository.ConfigListTypeToken
import domain.repository.ConfigTypeToken
import domain.repository.MarketingListTypeToken
import domain.repository.PromoListTypeToken
import domain.repository.RecordDetailTypeToken
import engagement.EngagementState
import event.LanguageEvent
import java.lang.reflect.Type
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

// One DataStore for the process, whichever context asks first
val Context.lfDataStore: DataStore<Preferences> by preferencesDataStore(name = "lf_preferences")

/**
 * AppPreferences in a DataStore. Objects are kept as Gson JSON under their string keys; the
 * language is kept by the LanguageRepository.
 */
class LFPreferencesImpl(
    context: Context,
    private val languageRepository: LanguageRepository
) : AppPreferences {

    private val dataStore = context.applicationContext.lfDataStore
    // save and flowOf share this default instance, so what is written is parsed with the same
    // settings.
    private val gson = Gson()

    // Blocks the calling thread until the store yields its current snapshot. A never-written key
    // gives null, and each getter turns that into its own default.
    private fun <T> read(key: Preferences.Key<T>): T? = runBlocking { dataStore.data.first()[key] }

    // Suspends until the edit is committed, so a read after the call sees the new value.
    private suspend fun <T> write(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

    // DataStore emits after a change to any key, so collectors can get the same value again when
    // other keys are written. A missing key, or JSON that Gson can't parse into the type, gives
    // null instead of failing the flow.
    private fun <T> flowOf(key: Preferences.Key<String>, type: Type): Flow<T?> = dataStore.data.map { prefs ->
        prefs[key]?.let { json -> runCatching { gson.fromJson<T>(json, type) }.getOrNull() }
    }

    // The JSON follows the value's runtime class, and the Type later given to flowOf for this key
    // must fit it.
    private suspend fun save(key: Preferences.Key<String>, value: Any) = write(key, gson.toJson(value))

    // Empty until a push token is stored; submitUserLogin falls back to this when its request has
    // none.
    override val fcmPushToken: String
        get() = read(PreferenceKeys.fcmPushToken).orEmpty()
    // Null until setHasNotification runs, unlike the blocking getters, which fall back to a
    // default.
    override val hasNotification: Flow<Boolean?>
        get() = dataStore.data.map { it[PreferenceKeys.fcmHasNotification] }

    override suspend fun setFcmPushToken(token: String) = write(PreferenceKeys.fcmPushToken, token)

    override suspend fun setHasNotification(hasNotification: Boolean) =
        write(PreferenceKeys.fcmHasNotification, hasNotification)

    override val userInfo: Flow<UserInfo?>
        get() = flowOf(PreferenceKeys.userInfo, UserInfo::class.java)
    override val userId: Long
        get() = read(PreferenceKeys.userId) ?: 0L
    // Empty after clearUserInfo, which refreshTokenOnce in AccountRepositoryImp turns into null.
    override val accessToken: String
        get() = read(PreferenceKeys.accessToken).orEmpty()

    override suspend fun setUserId(userId: Long) = write(PreferenceKeys.userId, userId)

    override suspend fun setAccessToken(token: String) = write(PreferenceKeys.accessToken, token)

    override suspend fun setUserInfo(userInfo: UserInfo) = save(PreferenceKeys.userInfo, userInfo)

    /**
     * Logs the member out: the token, the member and the member's shop sign-in progress go.
     */
    override suspend fun clearUserInfo() {
        // A single edit removes all four keys together, so an observer never sees a token without
        // its member. The districts, home content, popup and push token are kept.
        dataStore.edit {
            it.remove(PreferenceKeys.accessToken)
            it.remove(PreferenceKeys.userInfo)
            it.remove(PreferenceKeys.userId)
            it.remove(PreferenceKeys.shopSignInInfo)
        }
    }

    override val aboutUs: Flow<AboutUs?>
        get() = flowOf(PreferenceKeys.aboutUs, AboutUs::class.java)
    override val utAboutUs: Long
        get() = read(PreferenceKeys.utAboutUs) ?: 0L

    override suspend fun setAboutUs(aboutUs: AboutUs) = save(PreferenceKeys.aboutUs, aboutUs)

    override suspend fun setUtAboutUs(utAboutUs: Long) = write(PreferenceKeys.utAboutUs, utAboutUs)

    // A missing or unparsable list reads as empty. The token supplies the element type that
    // erasure drops from List; without it, Gson would build maps instead of LatestPromo objects.
    override val homeLatestPromos: Flow<List<LatestPromo>>
        get() = flowOf<List<LatestPromo>>(PreferenceKeys.homeLatestPromos,
            PromoListTypeToken().type).map { it.orEmpty() }

    override suspend fun setHomeLatestPromos(latestPromos: List<LatestPromo>) =
        save(PreferenceKeys.homeLatestPromos, latestPromos)

    // Stored by fetchDistricts in GeneralRepositoryImp, which also exposes it as marketingItems.
    override val districts: Flow<List<District>>
        get() = flowOf<List<District>>(PreferenceKeys.storeDistricts,
            MarketingListTypeToken().type).map { it.orEmpty() }

    override suspend fun setDistricts(districts: List<District>) = save(PreferenceKeys.storeDistricts, districts)

    // Filled by fetchHome only when its reply carries redeems, so the last list stays otherwise.
    override val homeRedeems: Flow<List<RedeemBanner>>
        get() = flowOf<List<RedeemBanner>>(PreferenceKeys.homeRedeems,
            ConfigListTypeToken().type).map { it.orEmpty() }

    override suspend fun setHomeRedeems(redeems: List<RedeemBanner>) = save(PreferenceKeys.homeRedeems, redeems)

    override val homeCenterBanner: Flow<CenterBanner?>
        get() = flowOf(PreferenceKeys.homeCenterBanner, ConfigTypeToken().type)

    override suspend fun setHomeCenterBanner(banner: CenterBanner) = save(PreferenceKeys.homeCenterBanner, banner)

    // The when yields a value, so it must cover every page type, and a new type won't compile
    // until it has a content key here and a time key below.
    private fun supportiveKey(type: SupportivePageType) = when (type) {
        is SupportivePageType.TERM_AND_CONDITIONS -> PreferenceKeys.supportiveTermAndCondition
        is SupportivePageType.PRIVACY_POLICY -> PreferenceKeys.supportivePolicyAndPrivacy
        is SupportivePageType.DISCLAIMER -> PreferenceKeys.supportiveDisclaimer
    }

    private fun supportiveTimeKey(type: SupportivePageType) = when (type) {
        is SupportivePageType.TERM_AND_CONDITIONS -> PreferenceKeys.utSupportiveTermAndCondition
        is SupportivePageType.PRIVACY_POLICY -> PreferenceKeys.utSupportivePolicyAndPrivacy
        is SupportivePageType.DISCLAIMER -> PreferenceKeys.utSupportiveDisclaimer
    }

    override fun getSupportiveUpdateTime(type: SupportivePageType): Long = read(supportiveTimeKey(type)) ?: 0L

    override suspend fun setSupportiveUpdateTime(type: SupportivePageType, time: Long) =
        write(supportiveTimeKey(type), time)

    override fun getSupportive(type: SupportivePageType): Flow<SupportivePage?> =
        flowOf(supportiveKey(type), SupportivePage::class.java)

    override suspend fun setSupportive(type: SupportivePageType, page: SupportivePage) =
        save(supportiveKey(type), page)

    // Null until fetchHome has stored the server's mobileVersion.
    override val forceUpdateAppVersion: Flow<AppVersionInfo?>
        get() = flowOf(PreferenceKeys.forceUpdateApp, AppVersionInfo::class.java)

    override suspend fun setForceUpdateAppVersion(appVersion: AppVersionInfo) =
        save(PreferenceKeys.forceUpdateApp, appVersion)

    // Written by refreshUserInfo from the profile and removed with the session in clearUserInfo.
    override val shopSignInInfo: Flow<EngagementState?>
        get() = flowOf(PreferenceKeys.shopSignInInfo, RecordDetailTypeToken().type)

    override suspend fun setShopSignInInfo(info: EngagementState) = save(PreferenceKeys.shopSignInInfo, info)

    // -1 until the first access is stored
    override val latestAccessApp: Long
        get() = read(PreferenceKeys.latestAccessApp) ?: -1L

    override suspend fun setLatestAccessApp(time: Long) = write(PreferenceKeys.latestAccessApp, time)

    override val utLuckyDrawGif: Long
        get() = read(PreferenceKeys.utLuckyDrawGif) ?: 0L
    // Written by clearMarketing in GeneralRepositoryImp and handed out unchanged by its getPopup.
    override val popupMarketing: Flow<PopupMarketing?>
        get() = flowOf(PreferenceKeys.popupMarketing, PopupMarketing::class.java)

    override suspend fun setUtLuckyDrawGif(time: Long) = write(PreferenceKeys.utLuckyDrawGif, time)

    // Null removes the stored popup
    override suspend fun setPopupMarketing(popupMarketing: PopupMarketing?) {
        // Once the key is removed, popupMarketing emits null because flowOf finds no value.
        if (popupMarketing == null) dataStore.edit { it.remove(PreferenceKeys.popupMarketing) }
        else save(PreferenceKeys.popupMarketing, popupMarketing)
    }

    // A chosen language is a user event; none follows the system
    override val languageEvent: Flow<LanguageEvent>
        get() = languageRepository.getLanguage().map { locale ->
            if (locale == null) LanguageEvent(LanguageEvent.SYSTEM, Locale.getDefault())
            else LanguageEvent(LanguageEvent.USER, locale)
        }

    override suspend fun setLocale(locale: Locale) = languageRepository.setLanguage(locale)

    // Returns a language tag, e.g. Locale("zh", "HK") gives "zh-HK".
    override fun getLocale(): String = languageRepository.getLanguageEvents().locale.toLanguageTag()

    override suspend fun clearAll() {
        // Empties every key in this store, including the ones clearUserInfo keeps, such as the
        // districts and the push token.
        dataStore.edit { it.clear() }
    }
}
