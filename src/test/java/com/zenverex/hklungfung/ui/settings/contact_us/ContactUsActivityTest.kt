package com.zenverex.hklungfung.ui.settings.contact_us

import android.os.Looper
import androidx.core.view.isVisible
import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment
import hk.lungfung.crm.AppTestRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// The contact form goes out only with every field filled and a well-formed email; the stand-in
// takes it and the screen thanks the sender
@RunWith(AppTestRunner::class)
class ContactUsActivityTest {

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aFilledFormIsSentAndABadEmailHoldsItBack() {
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        val form = activity.mRootView
        form.edtName.setText("Chan Tai Man")
        form.edtContactNo.setText("91234567")
        form.edtMessage.setText("Is the shop open on Sunday?")
        form.edtEmail.setText("not an email")
        repeat(15) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertFalse(form.btnSubmit.isEnabled)

        form.edtEmail.setText("taiman@example.com")
        idleUntil { form.btnSubmit.isEnabled }
        assertTrue(form.btnSubmit.isEnabled)

        form.btnSubmit.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag(SingleActionDialogFragment.TAG) != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(SingleActionDialogFragment.TAG))
        // The form is emptied for the next message, with no error under the e-mail
        assertTrue(form.edtEmail.getText()!!.isEmpty())
        assertFalse(form.edtEmail.binding.tvError.isVisible)
    }
}
