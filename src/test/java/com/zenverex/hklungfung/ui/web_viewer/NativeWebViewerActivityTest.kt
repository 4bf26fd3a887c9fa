/*
 * Builds NativeWebViewerActivity from an intent carrying URL_ARG, either directly through open or
 * from the profile tab's e-shop button. A valid link must end up as the WebView's last loaded URL.
 * Text that is not a URL must leave the error popup in the fragment manager instead.
 */
package com.zenverex.hklungfung.ui.web_viewer

import android.content.Intent
import android.os.Looper
import com.zenverex.hklungfung.ui.ScreenRun
import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment
import com.zenverex.hklungfung.ui.profile.tapOnProfileTab
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The web viewer loads the page that the app opens in it; a bad URL gets the error popup instead
@RunWith(AppTestRunner::class)
class NativeWebViewerActivityTest {

    private fun open(url: String): NativeWebViewerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NativeWebViewerActivity::class.java)
            .putExtra(NativeWebViewerActivity.URL_ARG, url)
        // The main looper is idled once after setup, so posted work such as showing a popup has
        // run before the caller checks.
        return Robolectric.buildActivity(NativeWebViewerActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun thePagesLinkOpensInTheViewer() {
        // The profile's e-shop link, as a member taps it
        ScreenRun.signIn()
        val opened = tapOnProfileTab(R.id.btn_eshop)
        val activity = Robolectric.buildActivity(NativeWebViewerActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The expected URL comes from the app's string resource, so the test follows that value.
        assertEquals(activity.getString(R.string.profile_eshop_url), shadowOf(activity.mRootView.webView).lastLoadedUrl)
    }

    @Test
    fun aBadUrlShowsTheErrorPopup() {
        val activity = open("not a url")
        // Casting to a nullable type lets a missing fragment reach assertNotNull instead of
        // throwing a cast exception.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("single_message_popup#tag") as SingleActionDialogFragment?)
    }
}
