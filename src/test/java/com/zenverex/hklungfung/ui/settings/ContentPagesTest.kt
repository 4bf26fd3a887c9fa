/*
 * Opens three settings content screens under AppTestRunner and checks what they show from the
 * backend's data. For about us, that is the title, the text and the header image. For the
 * supportive page, whether the user is signed in decides the buttons: a signed-in member gets
 * accept and decline, and a guest with cleared preferences gets only return. Screens are started
 * either from an explicit intent or through SupportivePageActivity.start, whose recorded intent is
 * read back with ScreenRun.started.
 */
package com.zenverex.hklungfung.ui.settings

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.zenverex.hklungfung.enum_.SupportivePageType
import com.zenverex.hklungfung.ui.ScreenRun
import com.zenverex.hklungfung.ui.settings.about_us.AboutUsActivity
import com.zenverex.hklungfung.ui.settings.management.AccountManagementActivity
import com.zenverex.hklungfung.ui.settings.supporting_page.SupportivePageActivity
import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import hk.lungfung.crm.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

// The settings' content pages against the stand-in
@RunWith(AppTestRunner::class)
class ContentPagesTest {
    /**
     * The Robolectric application, used as the context for explicit intents.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aboutUsShowsTheStoredPage() {
        val screen = Robolectric.buildActivity(AboutUsActivity::class.java, Intent(app, AboutUsActivity::class.java)).setup().get()
        // ScreenRun.until polls because the content loads asynchronously; the body text and the
        // image are checked only after the title has arrived.
        assertTrue(ScreenRun.until { screen.mRootView.tvTitle.text.toString() == "About us" })
        assertEquals("A neighbourhood pharmacy chain.", screen.mRootView.tvContent.text.toString())
        // The header image, loaded from the stand-in
        assertTrue(ScreenRun.until { screen.mRootView.imageView.drawable is BitmapDrawable })
    }

    // A member reading the terms gets accept/decline instead of return; the account-management
    // button opens that screen
    @Test
    fun aMemberReadingTheTermsMayAcceptOrDecline() {
        ScreenRun.signIn()
        // A bare Activity only acts as the caller of start. The intent it records is taken back
        // with ScreenRun.started to build the real screen.
        SupportivePageActivity.start(Robolectric.setupActivity(Activity::class.java), SupportivePageType.TERM_AND_CONDITIONS)
        val screen = Robolectric.buildActivity(SupportivePageActivity::class.java, ScreenRun.started()).setup().get()
        val b = screen.mRootView
        assertTrue(ScreenRun.until { b.btnAccept.visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, b.btnDecline.visibility)
        assertEquals(View.GONE, b.imgBtnReturn.visibility)
        // On this page the content text is expected in tvTitle.
        assertEquals("These terms apply to the membership.", b.tvTitle.text.toString())

        ScreenRun.tap(b.btnAccManagement)
        // The button is checked by the class name in the next started intent; the account
        // management screen itself is not opened.
        assertEquals(AccountManagementActivity::class.java.name, ScreenRun.started().component?.className)
    }

    // A guest reading a page only gets return
    @Test
    fun aGuestReadingThePrivacyPolicyGetsReturn() {
        // Clearing every stored preference makes the screen see a guest, whatever sign-in state
        // was stored before.
        runBlocking { GlobalContext.get().get<AppPreferences>().clearAll() }
        SupportivePageActivity.start(Robolectric.setupActivity(Activity::class.java), SupportivePageType.PRIVACY_POLICY)
        val b = Robolectric.buildActivity(SupportivePageActivity::class.java, ScreenRun.started()).setup().get().mRootView
        assertTrue(ScreenRun.until { b.tvTitle.text.toString() == "We keep your data safe." })
        assertEquals(View.GONE, b.btnAccept.visibility)
        assertEquals(View.VISIBLE, b.imgBtnReturn.visibility)
    }
}
