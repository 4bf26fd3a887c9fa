package com.zenverex.hklungfung.base.otp

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import app.otp.listener.OtpBindingLambda
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentOtpBinding
import hk.lungfung.crm.R

/** The page where the member types the SMS code. */
abstract class BaseOtpFragment : BaseFragment(R.layout.fragment_otp) {
    abstract val viewModel: BaseOtpViewModel

    val binding: FragmentOtpBinding by viewBinding(FragmentOtpBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The code goes to the view model as soon as all of its digits are typed.
        val submit = OtpBindingLambda(this, binding, 0)
        binding.otpView.doAfterTextChanged { if (it?.length == OTP_LENGTH) submit(it) }
    }

    companion object {
        const val OTP_LENGTH = 6
    }
}
