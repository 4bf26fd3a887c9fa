package com.zenverex.hklungfung.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import hk.lungfung.crm.R
import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import com.zenverex.hklungfung.ui.login.LoginViewModel
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Runs the main looper (its clock too, for delays) until done, against the stand-in's answers
object ScreenRun {
    // Runs the main looper without moving its clock until the condition holds, or for ms
    fun waitFor(ms: Long = 20000, condition: () -> Boolean = { false }): Boolean {
        val deadline = System.currentTimeMillis() + ms
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return condition()
    }

    fun until(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < deadline) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return false
    }

    // A tap as the user makes it: SafeClickListener drops taps within 500 ms of the last
    fun tap(view: View) {
        Thread.sleep(600)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // A day picked in a date picker as a tap on it would, then the picker's own confirm button
    fun pick(picker: MaterialDatePicker<*>, day: Long) {
        (MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }
            .get(picker) as DateSelector<*>).select(day)
        picker.dialog!!.findViewById<View>(R.id.confirm_button).performClick()
    }

    // The next activity the app started, waiting for it
    fun started(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        until { next = app.nextStartedActivity; next != null }
        return next!!
    }

    // The member signs in through the login screen's view model
    fun signIn(phone: String = "91234567", password: String = "Passw0rd!") {
        val koin = GlobalContext.get()
        runBlocking { koin.get<AppPreferences>().clearAll() }
        val login = koin.get<LoginViewModel>()
        login.updatePhone("852", phone)
        login.updatePassword(password)
        var loggedIn = false
        CoroutineScope(Dispatchers.Unconfined).launch { login.loginFlow.first(); loggedIn = true }
        login.login()
        until { loggedIn }
    }
}
