package com.zenverex.hklungfung.datas.responsitory

import app.user.UserInfo
import com.ralvarex.common.datas.repository.LanguageRepository
import com.zenverex.hklungfung.datas.enums.Gender
import com.zenverex.hklungfung.datas.enums.LastedBannerType
import com.zenverex.hklungfung.datas.models.home.LatestPromo
import hk.lungfung.crm.AppTestRunner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The preferences keep the session (token and member) across instances, and logging out clears it.
 */
@RunWith(AppTestRunner::class)
class PreferencesTest {

    private fun newPreferences(): AppPreferences {
        val context = RuntimeEnvironment.getApplication()
        return LFPreferencesImpl(context, LanguageRepository.get(context))
    }

    @Test
    fun keepsTheSessionAndClearsItOnLogout() = runBlocking {
        val prefs = newPreferences()
        prefs.clearAll()
        val member = UserInfo.EMPTY.copy(id = 7, firstName = "Mei", lastName = "Chan", gender = Gender.FEMALE,
            points = 120, stamps = 3)
        prefs.setFcmPushToken("device-token")
        prefs.setAccessToken("session-token")
        prefs.setUserId(member.id)
        prefs.setUserInfo(member)

        // Another instance (as after a restart) reads the same session
        val again = newPreferences()
        assertEquals("session-token", again.accessToken)
        assertEquals(7L, again.userId)
        assertEquals(member, again.userInfo.first())

        // Cached content is kept as JSON and read back whole
        val promo = LatestPromo(3, "promo.png", LastedBannerType.WEB_URL, "https://example.org/tea")
        prefs.setHomeLatestPromos(listOf(promo))
        assertEquals(listOf(promo), again.homeLatestPromos.first())

        again.clearUserInfo()

        assertEquals("", prefs.accessToken)
        assertEquals(0L, prefs.userId)
        assertNull(prefs.userInfo.first())
        // The device's push token is not the member's and stays
        assertEquals("device-token", prefs.fcmPushToken)
    }
}
