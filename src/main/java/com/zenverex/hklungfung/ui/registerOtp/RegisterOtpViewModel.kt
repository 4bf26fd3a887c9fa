/*
 * Drives the OTP screen for two flows chosen by args.redirection.action: registration and forgot
 * password. Each flow reads its request object from the action's extras bundle and falls back to
 * an empty default when the object is absent. requestOtp asks the repository to send a code, then
 * signals requestOtpChannel and starts the timer. verifyOtp submits the entered code and reports
 * Success or Failed on eventChannel, with an error handler for each flow.
 */
package com.zenverex.hklungfung.ui.registerOtp

import android.app.Application
import com.zenverex.hklungfung.base.otp.BaseOtpViewModel
import com.zenverex.hklungfung.datas.enums.OtpAction
import com.zenverex.hklungfung.network.requests.OtpForgotPassRequest
import com.zenverex.hklungfung.network.requests.VerifyForgotPassOtpRequest
import com.zenverex.hklungfung.network.requests.register.RegisterRequest
import kotlinx.coroutines.delay
import navigation.OtpArgs
import domain.repository.AccountRepository
import app.auth.ForgotPassResult

class RegisterOtpViewModel(
    application: Application,
    val args: OtpArgs,
    val mIAccountRepository: AccountRepository
) :
    BaseOtpViewModel(application) {

    /**
     * The constructor sets args before this block runs, and otpAction is a getter with no backing
     * field, so reading it here works even though it is declared later. Any other action matches
     * neither branch and sets no extras.
     */
    init {
        when(val action = otpAction) {
            is OtpAction.Register -> setExtras(action.extras)
            is OtpAction.ForgotPassword -> setExtras(action.extras)
        }
    }

    val otpAction: OtpAction get() = args.redirection.action

    override fun requestOtp(isResend: Boolean) {
        launchRequest {
            resendEnabled = isResend
            showLoading()
            when (val action = otpAction) {
                is OtpAction.Register -> {
                    val registerRequest = getRegisterRequest(this@RegisterOtpViewModel)
                    // Registration requests its code through login, passing the phone code and
                    // number from the register request.
                    mIAccountRepository.login(registerRequest.phoneCode, registerRequest.phoneNo)
                }
                is OtpAction.ForgotPassword -> {
                    // A missing parcel under this key yields an empty OtpForgotPassRequest instead
                    // of null.
                    val forgotPasswordRequest = action.extras
                        .getParcelable("source_from#forgot_password") as OtpForgotPassRequest?
                        ?: OtpForgotPassRequest()

                    mIAccountRepository.requestForgotPassOtp(forgotPasswordRequest)
                }
                else -> {
                    delay(1000)
                }
            }
            // If the branch finishes without throwing, every action ends here, including the
            // fallback that only waits one second: it sends Success(null) on requestOtpChannel and
            // starts the timer.
            hideLoading()
            requestOtpChannel.send(ForgotPassResult.Success(null))
            timer.start()
        }

    }

    override fun verifyOtp(otp: String?) {
        // VerifyOtpErrorHandler is the outer error handler. Each flow wraps its repository call in
        // a second callRequest, whose handler sends Failed for a RequestException and passes other
        // errors to handleError.
        callRequest(this, VerifyOtpErrorHandler(this)) {
            showLoading()
            when (val action = otpAction) {
                is OtpAction.Register -> {
                    callRequest(this@RegisterOtpViewModel, RegisterOtpErrorHandler(this@RegisterOtpViewModel)) {
                        showLoading()
                        // A null otp is sent as an empty string.
                        val registerRequest = getRegisterRequest(this@RegisterOtpViewModel)
                            .apply { this.otp = otp ?: "" }

                        val result = mIAccountRepository.register(registerRequest)
                        // The repository answers with a Boolean: true sends Success(null) and
                        // false sends Failed.
                        if (result) {
                            hideLoading()
                            eventChannel.send(ForgotPassResult.Success(null))
                        } else {
                            hideLoading()
                            eventChannel.send(ForgotPassResult.Failed())
                        }

                    }
                    hideLoading()
                }
                is OtpAction.ForgotPassword -> {
                    val errorHandler = ForgotPasswordErrorHandler(this@RegisterOtpViewModel)
                    callRequest(this@RegisterOtpViewModel, errorHandler) {
                        showLoading()
                        val verifyRequest = VerifyForgotPassOtpRequest(otp ?: "")
                        val forgotPasswordRequest =
                            action.extras.getParcelable("source_from#forgot_password") as OtpForgotPassRequest?
                                ?: OtpForgotPassRequest()
                        // The verify request takes its phone and email from the forgot-password
                        // extras. On success the whole request goes out with Success, so the
                        // receiver gets the phone, email and code.
                        verifyRequest.phone = forgotPasswordRequest.phoneNo
                        verifyRequest.email = forgotPasswordRequest.email

                        val result = mIAccountRepository.verifyForgotPassOtp(verifyRequest)
                        if (result) {
                            hideLoading()
                            eventChannel.send(ForgotPassResult.Success(verifyRequest))
                        } else {
                            hideLoading()
                            eventChannel.send(ForgotPassResult.Failed())
                        }
                    }
                    hideLoading()
                }
                else -> {
                    hideLoading()
                }
            }
        }
    }

    companion object {
        fun getRegisterRequest(
            viewModel: RegisterOtpViewModel
        ): RegisterRequest {
            // Precondition: otpAction must be Register, or this cast throws ClassCastException. A
            // missing parcel gives an empty RegisterRequest.
            val registerAction = viewModel.otpAction as OtpAction.Register
            return registerAction.extras
                .getParcelable("source_from#register") as RegisterRequest?
                ?: RegisterRequest()
        }
    }
}
