package com.zenverex.hklungfung.ui.test

import com.zenverex.hklungfung.widgets.edit_text.OtpView
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

// The OTP test screen starts in test mode and shows its code field
@RunWith(AppTestRunner::class)
class OtpTestActivityTest {

    @Test
    fun showsTheCodeField() {
        val activity = Robolectric.buildActivity(OtpTestActivity::class.java).setup().get()
        assertNotNull(activity.findViewById<OtpView>(R.id.otp_view))
    }
}
