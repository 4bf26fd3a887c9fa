/*
 * Extends the shared OTP fragment with what happens around the code check. The view model is built
 * from the page's OtpArgs and asked for a code on first creation. Its event flow is collected on
 * the view's lifecycle: a success hides the keyboard and routes by the view model's otpAction, and
 * any other result clears the input and shows the wrong-code error.
 */
package com.zenverex.hklungfung.ui.registerOtp

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.auth.ForgotPassResult
import app.util2.build
import app.util2.hideKeyboard
import com.zenverex.hklungfung.base.otp.BaseOtpFragment
import com.zenverex.hklungfung.datas.enums.OtpAction
import com.zenverex.hklungfung.ext.launchAndRepeatStartedOnLifecycle
import com.zenverex.hklungfung.ui.password_manager.fragments.reset.ResetPasswordFragment
import com.zenverex.hklungfung.ui.successful.SuccessfulFragment
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import navigation.OtpArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The SMS code page of registration and of a forgotten password: the code is asked for as the
 * page opens; once verified, a new member sees the success page and a forgotten password goes on
 * to the reset page.
 */
class RegisterOtpFragment : BaseOtpFragment() {

    /**
     * requireArguments throws if the page was opened without arguments, so any route here must
     * pass the OtpArgs bundle.
     */
    override val viewModel: RegisterOtpViewModel by viewModel { parametersOf(OtpArgs.fromBundle(requireArguments())) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation: a page restored from saved state, as after a rotation, does not
        // ask for another code.
        if (savedInstanceState == null) viewModel.requestOtp(false)

        viewLifecycleOwner.launchAndRepeatStartedOnLifecycle {
            viewModel.eventFlow.collectLatest { result ->
                if (result is ForgotPassResult.Success) {
                    // The keyboard is hidden before navigating away, while this view is still
                    // attached.
                    binding.root.hideKeyboard()
                    onVerified(result)
                } else {
                    // A wrong code: the member types it again
                    binding.otpView.text?.clear()
                    binding.otpView.error = getString(R.string.otp_wrong_code)
                }
            }
        }
    }

    private fun onVerified(result: ForgotPassResult.Success) {
        // A Register action ends on the success page with clearTask set. A ForgotPassword action
        // passes the verified data on to the reset page, or null when that data is not Parcelable.
        when (viewModel.otpAction) {
            is OtpAction.Register -> findNavController().navigate(
                R.id.action_frag_otp_to_frag_successful,
                build {
                    putParcelable(
                        SuccessfulFragment.REDIRECTION_DATA,
                        SuccessfulFragment.Redirection(
                            title = getString(R.string.registration_account_created),
                            content = getString(R.string.registration_account_created_desc),
                            action = getString(R.string.registration_go_to_home),
                            clearTask = true,
                        ),
                    )
                },
            )
            is OtpAction.ForgotPassword -> findNavController().navigate(
                R.id.action_frag_otp_to_frag_reset_password,
                build { putParcelable(ResetPasswordFragment.forgotExtra, result.data as? android.os.Parcelable) },
            )
        }
    }
}
