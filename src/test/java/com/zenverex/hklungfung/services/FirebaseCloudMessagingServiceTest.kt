/*
 * Drives FirebaseCloudMessagingService through Robolectric as FCM would, first with a new token
 * and then with data pushes. The token test signs in, calls onNewToken, and polls until both the
 * saved preference and the registration stored by AppTestRunner.backend are present, then reads
 * that registration as JSON. The push tests read the posted notifications from the shadow
 * NotificationManager. They unwrap each content PendingIntent to check which activity, and with
 * which extras, a tap would start.
 */
package com.zenverex.hklungfung.services

import android.app.NotificationManager
import com.zenverex.hklungfung.ui.ScreenRun
import com.google.firebase.messaging.RemoteMessage
import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import com.zenverex.hklungfung.helper.LanguageHelper
import com.zenverex.hklungfung.ui.inbox.InboxActivity
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import com.zenverex.hklungfung.ui.my_treasure.TreasureActivity
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class FirebaseCloudMessagingServiceTest {

    // A new token, as FCM hands it to the service, is kept on the device and by the backend with
    // the signed-in member and the language
    @Test
    fun newTokenIsKeptByTheBackend() {
        val koin = GlobalContext.get()
        // Signing in first gives the registration a member, the user id 1 checked below.
        ScreenRun.signIn()
        Robolectric.setupService(FirebaseCloudMessagingService::class.java).onNewToken("device-token-1")

        // Both go out on their own coroutines
        val prefs = koin.get<AppPreferences>()
        var kept: String? = null
        // Polls every 20 ms for up to 20 seconds, until the backend holds a registration for the
        // token and the preference is non-empty. On timeout kept can stay null, which
        // assertNotNull then reports.
        val deadline = System.currentTimeMillis() + 20000
        while ((kept == null || prefs.fcmPushToken.isEmpty()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            kept = AppTestRunner.backend.pushToken("device-token-1")
        }
        assertNotNull(kept)
        val registration = JSONObject(kept!!)
        assertEquals(1L, registration.getLong("user_id"))
        // The language code is compared with what LanguageHelper reports now, not with a fixed
        // value.
        assertEquals(LanguageHelper.getLanguageCode(), registration.getString("lang_code"))
        assertEquals("device-token-1", prefs.fcmPushToken)
    }

    /**
     * Builds a data-only message: type selects the screen the tap opens and target_id the item on
     * it, as the two cases below show.
     */
    private fun push(type: String, targetId: String) = RemoteMessage.Builder("sender@fcm.googleapis.com")
        .addData("title", "New message").addData("body", "Open to read").addData("type", type)
        .addData("target_id", targetId).build()

    // A push about an inbox message is posted on the app's channel, and its tap opens that message
    @Test
    fun pushIsPostedAndOpensItsInboxMessage() {
        val context = RuntimeEnvironment.getApplication()
        Robolectric.setupService(FirebaseCloudMessagingService::class.java).onMessageReceived(push("inbox", "3"))

        // single fails unless exactly one notification has been posted at this point.
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(context.getString(R.string.default_notification_channel_id), posted.channelId)
        // savedIntent is the Intent wrapped in the notification's PendingIntent, the one a tap
        // would start.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(InboxActivity::class.java.name, opens.component!!.className)
        assertEquals(InboxActivity.DETAIL, opens.getStringExtra(InboxActivity.START_TO))
        // The inbox screen takes its id inside a nested argument bundle, while the treasure screen
        // below takes it as a plain long extra.
        assertEquals(3L, opens.getBundleExtra(InboxActivity.argsExtra)!!.getLong("idExtra"))

        // One about a treasure opens that treasure's detail
        Robolectric.setupService(FirebaseCloudMessagingService::class.java).onMessageReceived(push("treasure", "5"))
        // The inbox notification is still posted, so the new one is picked out as the only one
        // that is not it.
        val treasure = shadowOf(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it != posted }.contentIntent).savedIntent
        assertEquals(TreasureActivity::class.java.name, treasure.component!!.className)
        assertEquals(TreasureActivity.DETAIL, treasure.getStringExtra(TreasureActivity.START_TO))
        assertEquals(5L, treasure.getLongExtra("idExtra", -1))
    }
}
