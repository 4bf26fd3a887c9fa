package app.di2

import com.zenverex.hklungfung.ui.registerOtp.RegisterOtpViewModel
import navigation.OtpArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The OTP page's args come with the request; the Application and the account repository come
 * from the scope.
 */
class RegisterOtpViewModelFactory :
    Function2<Scope, ParametersHolder, RegisterOtpViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = RegisterOtpViewModel(application = scope.get(), args = parameters.get<OtpArgs>(),
        mIAccountRepository = scope.get())
}
