/*
 * Signs a member in, opens MainActivity, and taps its member button to open
 * MembershipDialogFragment, then reads the dialog's code text and QR image. Views load
 * asynchronously, so every read goes through the local waitFor. That helper idles the main looper
 * between attempts and returns the first non-null value.
 */
package com.zenverex.hklungfung.ui.dialog.membership

import android.graphics.drawable.BitmapDrawable
import com.zenverex.hklungfung.ui.ScreenRun
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import com.zenverex.hklungfung.ui.main.MainActivity
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class MembershipDialogFragmentTest {

    // The membership card shows the logged-in member's code, spaced in groups, and its QR image
    @Test
    fun membershipCardShowsTheMembersCodeAndQrCode() {
        ScreenRun.signIn()

        // A member's tap on the main page's centre button opens the card
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // takeUnless gives null while isNoUser is still set, which keeps waitFor polling until the
        // member is known.
        waitFor { activity.takeUnless { it.isNoUser.get() } }
        activity.findViewById<View>(R.id.btn_member).performClick()
        // The dialog is found by its TAG, and an empty code text counts as not loaded yet.
        val code = waitFor { activity.supportFragmentManager.findFragmentByTag(MembershipDialogFragment.TAG)
            ?.view?.findViewById<TextView>(R.id.tv_member_code)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        // The expected text keeps the trailing space that the grouping leaves after the last
        // group.
        assertEquals("M000 001 ", code)
        val qr = activity.supportFragmentManager.findFragmentByTag(MembershipDialogFragment.TAG)!!
            .requireView().findViewById<ImageView>(R.id.iv_qr_code)
        // A generated QR bitmap has a positive width; the cast fails if the image holds another
        // kind of drawable.
        assertTrue((qr.drawable as BitmapDrawable).bitmap.width > 0)
    }

    /**
     * Tries up to 100 times, 50 ms apart, about five seconds in all, returning the first non-null
     * read; null after the last try lets the assertions fail.
     */
    private fun <T> waitFor(read: () -> T?): T? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }
}
