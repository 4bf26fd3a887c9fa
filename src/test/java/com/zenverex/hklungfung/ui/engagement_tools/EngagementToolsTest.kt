/*
 * Drives the engagement tools end to end in Robolectric against AppTestRunner's backend. Each test
 * logs a seeded member in through AccountRepository, then opens a tool either from the popup
 * hosted in a bare AppCompatActivity or directly with a START_TO extra. Responses arrive on other
 * threads, so every check waits on views through waitFor, which advances the main looper's clock.
 * Server refusals are read from the SingleActionDialogFragment the app shows, and the
 * Thread.sleep(600) calls before repeated taps wait out the 500 ms click guard.
 */
package com.zenverex.hklungfung.ui.engagement_tools

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog3.ScanCallback
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import app.request.UserLoginRequest
import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment
import com.zenverex.hklungfung.ui.dialog.engagement_tools.EngagementToolPopupFragment
import com.zenverex.hklungfung.ui.engagement_tools.fragments.shop_sign_in.scancode.ScanCodeActivity
import com.zenverex.hklungfung.ui.product.detail.ProductDetailActivity
import com.zenverex.hklungfung.widgets.edit_text.LFEditTextView
import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView
import domain.repository.AccountRepository
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The engagement tools as a logged-in member uses them, against the backend stand-in
@RunWith(AppTestRunner::class)
class EngagementToolsTest {
    private val context = RuntimeEnvironment.getApplication()
    // The app's own definitions, as the app loads them at start
    private val prefs: AppPreferences = GlobalContext.get().get()
    /**
     * Both fields are resolved from Koin's global context when the test instance is created, so
     * Koin must already be running by then.
     */
    private val account: AccountRepository = GlobalContext.get().get()

    /**
     * Clears stored preferences before logging in, so state saved by an earlier test does not
     * carry over; the phone code is always 852.
     */
    private fun logIn(phoneNo: String = "91234567", password: String = "Passw0rd!") = runBlocking {
        prefs.clearAll()
        account.submitUserLogin(UserLoginRequest(phoneCode = "852", phoneNo = phoneNo).apply { setPassword(password) })
    }

    // Runs the main looper (its clock too) until the condition holds, while the stand-in answers
    // on other threads
    private fun waitFor(condition: () -> Boolean) {
        // Up to 200 rounds of 25 ms on the looper clock plus 25 ms of real sleep, about ten
        // seconds of wall time; advancing the clock lets posted delays fire.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (condition()) return
            Thread.sleep(25)
        }
        // Failing here points at the wait that timed out rather than at a later null or mismatch.
        throw AssertionError("timed out")
    }

    private fun popup(host: AppCompatActivity): EngagementToolPopupFragment {
        // Shown with an empty Bundle; the wait then requires the fragment's view to exist before
        // its buttons are looked up.
        EngagementToolPopupFragment.showIfAbsent(host.supportFragmentManager, Bundle())
        waitFor { host.supportFragmentManager.fragments.any { it is EngagementToolPopupFragment && it.view != null } }
        return host.supportFragmentManager.fragments.first { it is EngagementToolPopupFragment } as EngagementToolPopupFragment
    }

    @Test
    fun dailyCheckInShowsTheDaysAndRewardThenASecondIsRefused() {
        // Another test checks the first member in; the second seeded member starts a fresh run
        logIn("98765432", "Secret123")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        popup(host).requireView().findViewById<View>(R.id.btn_cyla_tia_in).performClick()
        // Peeking leaves the started Intent in place for nextStartedActivity below.
        waitFor { shadowOf(context).peekNextStartedActivity() != null }

        val tool = Robolectric.buildActivity(EngagementToolActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        // Seven adapter items stand for the seven days of the check-in run.
        waitFor { tool.findViewById<RecyclerView>(R.id.rcv_stamps)?.adapter?.itemCount == 7 }
        // Day one of seven: one stamp earned, the first day signed
        val page = tool.findViewById<View>(R.id.root)
        assertEquals("Good job!", page.findViewById<AppCompatTextView>(R.id.tv_title).text.toString())
        assertEquals("+1 stamps", tool.findViewById<AppCompatTextView>(R.id.tv_reward).text.toString())
        assertEquals(View.VISIBLE, tool.findViewById<View>(R.id.tv_reward).visibility)
        val toolbar = tool.findViewById<LFToolbarView>(R.id.toolbar)
        assertEquals("Daily Check-in", toolbar.inflatedView.findViewById<AppCompatTextView>(R.id.tv_title).text.toString())

        // The stand-in refuses a second check-in today; the popup shows its message
        Thread.sleep(600) // the button drops a click within 500 ms of the last one
        popup(host).requireView().findViewById<View>(R.id.btn_cyla_tia_in).performClick()
        // The refusal popup is found on the host activity, because the tool is never started.
        waitFor { host.supportFragmentManager.findFragmentByTag("single_message_popup#tag") != null }
        val dialog = host.supportFragmentManager.findFragmentByTag("single_message_popup#tag") as SingleActionDialogFragment
        assertEquals("You have already checked in today", dialog.data.content)
        // A refused check-in must not start the tool activity.
        assertTrue(shadowOf(context).peekNextStartedActivity() == null)
    }

    /**
     * Opens the tool directly with START_TO, bypassing the popup, and returns the controller so a
     * test can stop and destroy the activity later.
     */
    private fun opened(startTo: String) = Robolectric.buildActivity(
        EngagementToolActivity::class.java,
        Intent(context, EngagementToolActivity::class.java).putExtra(EngagementToolActivity.START_TO, startTo)
    ).setup()

    private fun tool(startTo: String): EngagementToolActivity = opened(startTo).get()

    @Test
    fun dealsListFromTheStandInAndADealOpensItsProduct() {
        logIn()
        val tool = tool(EngagementToolActivity.DEAL)
        val list = tool.findViewById<RecyclerView>(R.id.rcv_deals)
        // Waits for laid-out children as well as adapter items, because getChildAt(0) below needs
        // a bound row.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        assertEquals(2, list.adapter!!.itemCount)
        // The list shows, and only the empty view hides
        assertTrue(list.isShown && !tool.findViewById<View>(R.id.layout_empty_view).isShown)
        assertEquals("Vitamin C week", list.getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_name).text.toString())
        list.getChildAt(0).performClick()
        val product = shadowOf(context).nextStartedActivity
        assertEquals("com.zenverex.hklungfung.ui.product.detail.ProductDetailActivity", product.component!!.className)
        // The deal row passes its product's barcode to the product screen in barCodeExtra.
        assertEquals("4891234567890", product.getStringExtra("barCodeExtra"))
        // The product detail opens on the deal's product, loaded from the stand-in
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, product).setup().get()
        // waitFor throws on timeout, so reaching the end of this line is itself the check that the
        // product loaded.
        waitFor { detail.findViewById<AppCompatTextView>(R.id.tv_product_name)?.text?.toString() == "Vitamin C 1000mg" }
    }

    /**
     * Waits for the next started activity and builds EngagementToolActivity from it;
     * nextStartedActivity consumes that Intent, so the next call waits for a fresh one.
     */
    private fun openedTool(): EngagementToolActivity {
        waitFor { shadowOf(context).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(EngagementToolActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
    }

    /**
     * Checks the nav host's current destination and, when a title resource is given, the toolbar's
     * title text; null skips the title check, as for the lucky draw.
     */
    private fun assertOn(tool: EngagementToolActivity, destination: Int, title: Int?) {
        val host = tool.supportFragmentManager.findFragmentById(R.id.nav_host_engagement) as NavHostFragment
        assertEquals(destination, host.navController.currentDestination?.id)
        if (title != null) {
            val toolbar = tool.findViewById<LFToolbarView>(R.id.toolbar)
            assertEquals(context.getString(title), toolbar.inflatedView.findViewById<AppCompatTextView>(R.id.tv_title).text.toString())
        }
    }

    @Test
    fun eachPopupButtonOpensItsToolUnderItsTitle() {
        logIn()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val popup = popup(host)
        // Each triple is a popup button, the nav destination the tool should open on, and the
        // expected toolbar title; the same popup instance serves all five taps.
        listOf(
            Triple(R.id.btn_video_sign_in, R.id.frag_video_listing, R.string.engagement_video),
            Triple(R.id.btn_deal, R.id.frag_deals, R.string.engagement_deals),
            Triple(R.id.btn_q_and_a, R.id.frag_questionnaire_list, R.string.questionnaire_title),
            Triple(R.id.btn_lucky_draw, R.id.frag_lucky_draw, null),
            // the member's profile brought the shop sign-in campaign that runs for the member
            Triple(R.id.btn_shop_sign_in, R.id.frag_scan_code, R.string.engagement_shop_sign_in)
        ).forEach { (button, destination, title) ->
            Thread.sleep(600) // the buttons drop a click within 500 ms of the last one
            popup.requireView().findViewById<View>(button).performClick()
            assertOn(openedTool(), destination, title)
        }
    }

    @Test
    fun shopSignInForAMemberWithNoCampaignShowsItEnded() {
        // The stand-in's campaign is over for the second seeded member (all check-ins done)
        logIn("98765432", "Secret123")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        popup(host).requireView().findViewById<View>(R.id.btn_shop_sign_in).performClick()
        waitFor { host.supportFragmentManager.findFragmentByTag("single_message_popup#tag") != null }
        val dialog = host.supportFragmentManager.findFragmentByTag("single_message_popup#tag") as SingleActionDialogFragment
        assertEquals("The shop sign-in campaign has ended.", dialog.data.content)
        assertTrue(shadowOf(context).peekNextStartedActivity() == null)
    }

    @Test
    fun shopSignInScansTheShopCodeAndShowsTheStampsEarned() {
        logIn()
        val tool = tool(EngagementToolActivity.SHOP)
        // findViewById returns null until the shop fragment's view exists.
        waitFor { tool.findViewById<View>(R.id.btn_scan) != null }
        tool.findViewById<View>(R.id.btn_scan).performClick()
        // The scan button starts ScanCodeActivity for a result, and its Intent is reused below to
        // deliver that result back.
        val scanIntent = shadowOf(tool).nextStartedActivityForResult.intent
        val scan = Robolectric.buildActivity(ScanCodeActivity::class.java, scanIntent).setup().get()

        // A code that is no shop's is refused, and the scanner stays open
        ScanCallback(scan, 0).barcodeResult(BarcodeResult(Result("NOSHOP", null, null, BarcodeFormat.QR_CODE), null))
        // A fixed second or so of idling, because a refused code gives no view to wait for before
        // checking that the scanner is still open.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertTrue(!scan.isFinishing)

        // The shop's own code checks the member in; the scanner closes with the result
        ScanCallback(scan, 0).barcodeResult(BarcodeResult(Result("ST001", null, null, BarcodeFormat.QR_CODE), null))
        waitFor { scan.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        // Hands the scanner's result Intent back to the tool, as the system does when an activity
        // started for a result finishes.
        shadowOf(tool).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scan).resultIntent)
        waitFor { tool.findViewById<View>(R.id.reward_text) != null }
        assertEquals("+2 stamps", tool.findViewById<AppCompatTextView>(R.id.reward_text).text.toString())
    }

    @Test
    fun luckyDrawAfterTheTermsShowsThePrizeAndTheDrawsLeft() {
        logIn()
        val opened = opened(EngagementToolActivity.LUCKY_DRAW)
        val tool = opened.get()
        // The draw's title arriving means the campaign has loaded.
        waitFor { tool.findViewById<AppCompatTextView>(R.id.tv_draw_title)?.text?.toString() == "Spring lucky draw" }
        val draw = tool.findViewById<View>(R.id.btn_draw)
        // The draw waits for the terms
        assertTrue(!draw.isEnabled)
        // Ticking the terms box is what enables the draw button.
        tool.findViewById<android.widget.CheckBox>(R.id.cb_term_condition).isChecked = true
        waitFor { draw.isEnabled }
        draw.performClick()
        // The result page's coupons button marks the end of the draw.
        waitFor { tool.findViewById<View>(R.id.btn_go_to_my_coupons) != null }
        // Two draws a day: one is left, so the page offers another
        assertEquals("Congratulations! You have 1 chances left today.", tool.findViewById<AppCompatTextView>(R.id.description).text.toString())
        assertEquals(View.VISIBLE, tool.findViewById<View>(R.id.btn_draw_again).visibility)
        // Draw again returns to Draw, which the terms enable again; the last chance of the day
        Thread.sleep(600)
        tool.findViewById<View>(R.id.btn_draw_again).performClick()
        waitFor { tool.findViewById<View>(R.id.btn_draw)?.isShown == true }
        // The terms box is ticked again before the second draw can be made.
        tool.findViewById<android.widget.CheckBox>(R.id.cb_term_condition).isChecked = true
        waitFor { tool.findViewById<View>(R.id.btn_draw).isEnabled }
        Thread.sleep(600)
        tool.findViewById<View>(R.id.btn_draw).performClick()
        // Two draws a day, so the second leaves 0 chances.
        waitFor { tool.findViewById<AppCompatTextView>(R.id.description)?.text.toString() == "Congratulations! You have 0 chances left today." }
        // A draw with none left (on the page opened again) is refused: its message shows as the app's
        // errors do, and the loading cover goes
        opened.pause().stop().destroy()
        // A fresh activity fetches the draw again, now with no chances left for the day.
        val refused = tool(EngagementToolActivity.LUCKY_DRAW)
        waitFor { refused.findViewById<AppCompatTextView>(R.id.tv_draw_title)?.text?.toString() == "Spring lucky draw" }
        // Waits for the loading cover to go so that the click reaches the button.
        waitFor { refused.findViewById<View>(R.id.progress_bar) == null }
        refused.findViewById<android.widget.CheckBox>(R.id.cb_term_condition).isChecked = true
        waitFor { refused.findViewById<View>(R.id.btn_draw).isEnabled }
        Thread.sleep(600)
        refused.findViewById<View>(R.id.btn_draw).performClick()
        // This refusal popup is shown on the tool activity itself and is found by the shared TAG.
        waitFor { refused.supportFragmentManager.findFragmentByTag(SingleActionDialogFragment.TAG) != null }
        val popup = refused.supportFragmentManager.findFragmentByTag(SingleActionDialogFragment.TAG) as SingleActionDialogFragment
        assertEquals("No lucky draw chances left today", popup.data.content)
        // The loading cover must also go after the refused draw.
        waitFor { refused.findViewById<View>(R.id.progress_bar) == null }
    }

    @Test
    fun questionnaireSubmitsOnceEveryQuestionIsAnsweredAndShowsTheStamps() {
        logIn()
        val tool = tool(EngagementToolActivity.QA)
        // Two rows in the questionnaire list; tapping the first opens its questions.
        waitFor { (tool.findViewById<RecyclerView>(R.id.rcv)?.childCount ?: 0) == 2 }
        tool.findViewById<RecyclerView>(R.id.rcv).getChildAt(0).performClick()
        // Both the submit button and the free-text field must exist before the answers are set.
        waitFor { tool.findViewById<View>(R.id.btn_submit) != null && tool.findViewById<View>(R.id.edt) != null }
        val submit = tool.findViewById<View>(R.id.btn_submit)
        // A choice alone leaves the free-text question unanswered: submit stays off
        val choices = tool.findViewById<android.widget.RadioGroup>(R.id.radio_group)
        // A changed choice (Weekly, then Monthly) keeps the last one
        (choices.getChildAt(0) as android.widget.RadioButton).isChecked = true
        (choices.getChildAt(1) as android.widget.RadioButton).isChecked = true
        // Ten idle passes let the radio buttons' check listeners run before submit is read.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(!submit.isEnabled)
        // Filling the free-text field answers the last open question, which enables submit.
        tool.findViewById<LFEditTextView>(R.id.edt).setText("More fruit")
        waitFor { submit.isEnabled }
        submit.performClick()
        waitFor { tool.findViewById<View>(R.id.reward_text) != null }
        // The questionnaire's reward is shown as +2 stamps.
        assertEquals("+2 stamps", tool.findViewById<AppCompatTextView>(R.id.reward_text).text.toString())
    }
}
