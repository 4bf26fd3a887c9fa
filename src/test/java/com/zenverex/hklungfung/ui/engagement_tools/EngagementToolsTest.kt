package com.zenverex.hklungfung.ui.engagement_tools

import adapter.TypedListAdapter
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import api.EngagementApi
import api.MemberApi
import app.request.UserLoginRequest
import com.ralvarex.common.datas.repository.LanguageRepository
import com.zenverex.hklungfung.datas.responsitory.AccountRepositoryImp
import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import com.zenverex.hklungfung.datas.responsitory.EngagementRepositoryImp
import com.zenverex.hklungfung.datas.responsitory.LFPreferencesImpl
import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment
import com.zenverex.hklungfung.ui.dialog.engagement_tools.EngagementToolPopupFragment
import com.zenverex.hklungfung.ui.dialog.engagement_tools.EngagementToolPopupViewModel
import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView
import domain.repository.AccountRepository
import domain.repository.EngagementRepository
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The engagement tools as a logged-in member uses them, against the backend stand-in
@RunWith(AppTestRunner::class)
class EngagementToolsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = LFPreferencesImpl(context, LanguageRepository.get(context))
    private val engagement = EngagementRepositoryImp(ApiClient(context, prefs).createService(EngagementApi::class.java), prefs)
    private val account = AccountRepositoryImp(ApiClient(context, prefs).createService(MemberApi::class.java), prefs)

    @Before
    fun setUp() {
        // The definitions these screens resolve
        loadKoinModules(module {
            factory { TypedListAdapter() }
            single<EngagementRepository> { engagement }
            single<AccountRepository> { account }
            single<AppPreferences> { prefs }
            viewModel { EngagementToolPopupViewModel(get(), get()) }
        })
    }

    private fun logIn(phoneNo: String = "91234567", password: String = "Passw0rd!") = runBlocking {
        prefs.clearAll()
        account.submitUserLogin(UserLoginRequest(phoneCode = "852", phoneNo = phoneNo).apply { setPassword(password) })
    }

    // Runs the main looper until the condition holds, while the stand-in answers on other threads
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private fun popup(host: AppCompatActivity): EngagementToolPopupFragment {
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
        waitFor { shadowOf(context).peekNextStartedActivity() != null }

        val tool = Robolectric.buildActivity(EngagementToolActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        waitFor { tool.findViewById<RecyclerView>(R.id.rcv_stamps)?.adapter?.itemCount == 7 }
        // Day one of seven: one stamp earned, the first day signed
        val page = tool.findViewById<View>(R.id.root)
        assertEquals("Good job!", page.findViewById<AppCompatTextView>(R.id.tv_title).text.toString())
        assertEquals("+1 stamps", tool.findViewById<AppCompatTextView>(R.id.tv_reward).text.toString())
        assertEquals(View.VISIBLE, tool.findViewById<View>(R.id.tv_reward).visibility)
        val toolbar = tool.findViewById<LFToolbarView>(R.id.toolbar)
        assertEquals("Daily Check-in", toolbar.inflatedView.findViewById<AppCompatTextView>(R.id.tv_title).text.toString())

        // The stand-in refuses a second check-in today; the popup shows its message
        popup(host).requireView().findViewById<View>(R.id.btn_cyla_tia_in).performClick()
        waitFor { host.supportFragmentManager.findFragmentByTag("single_message_popup#tag") != null }
        val dialog = host.supportFragmentManager.findFragmentByTag("single_message_popup#tag") as SingleActionDialogFragment
        assertEquals("You have already checked in today", dialog.data.content)
        assertTrue(shadowOf(context).peekNextStartedActivity() == null)
    }
}
