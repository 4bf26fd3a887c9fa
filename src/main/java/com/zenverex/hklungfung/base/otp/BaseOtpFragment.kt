package com.zenverex.hklungfung.base.otp

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.core.widget.doAfterTextChanged
import app.otp.listener.OtpBindingLambda
import app.util2.setSafeClickListener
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
        observeLoading(viewModel.loading)
        // The code goes to the view model as soon as all of its digits are typed.
        val submit = OtpBindingLambda(this, binding, 0)
        binding.otpView.doAfterTextChanged { if (it?.length == OTP_LENGTH) submit(it) }
        // "Code sent to +852 91234567.", the phone number in bold
        viewModel.binding.observe(viewLifecycleOwner) { phone ->
            val hint = getString(R.string.otp_otp_hint) + " "
            binding.tvOtpHint.text = SpannableString("$hint$phone.").apply {
                setSpan(StyleSpan(Typeface.BOLD), hint.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Another code may be asked for once the wait is over.
        viewModel.secondsLeft.observe(viewLifecycleOwner) { seconds ->
            binding.btnResend.isEnabled = seconds == 0L
            binding.btnResend.text = if (seconds > 0) getString(R.string.otp_resend_in, seconds) else getString(R.string.otp_resend)
        }
        binding.btnResend.setSafeClickListener { viewModel.requestOtp(true) }
    }

    companion object {
        const val OTP_LENGTH = 6
    }
}
