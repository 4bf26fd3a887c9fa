/*
 * Fragment for the OTP test screen that adds no behaviour beyond BaseFragment's.
 */
package com.zenverex.hklungfung.ui.test

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.ActivityOtpTestBinding
import hk.lungfung.crm.R

class OtpTestFragment: BaseFragment(R.layout.fragment_otp_test) {
    /**
     * Binds ActivityOtpTestBinding to the view with id root inside fragment_otp_test, not to the
     * fragment's top-level view.
     */
    private val mRootView by viewBinding(ActivityOtpTestBinding::bind, R.id.root)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

}
