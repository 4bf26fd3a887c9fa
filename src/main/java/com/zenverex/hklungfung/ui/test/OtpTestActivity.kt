/*
 * Activity shell for the OTP test layout that switches on test mode.
 */
package com.zenverex.hklungfung.ui.test

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityOtpTestBinding
import hk.lungfung.crm.R

class OtpTestActivity: BaseActivity(R.layout.activity_otp_test) {
    private val mRootView by viewBinding(ActivityOtpTestBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already true while BaseActivity's creation code
        // runs.
        isTestMode = true
        super.onCreate(savedInstanceState)
    }
}
