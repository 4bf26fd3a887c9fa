package com.zenverex.hklungfung.base.otp

import androidx.fragment.app.Fragment
import hk.lungfung.crm.R

/** The page where the member types the SMS code. */
abstract class BaseOtpFragment : Fragment(R.layout.fragment_otp) {
    abstract val viewModel: BaseOtpViewModel
}
