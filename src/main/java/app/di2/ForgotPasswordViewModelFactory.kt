/*
 * Koin definition that creates a ForgotPasswordViewModel with no dependencies; neither the scope
 * nor the parameters are used.
 */
package app.di2

import com.zenverex.hklungfung.ui.password_manager.fragments.forgot.ForgotPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ForgotPasswordViewModelFactory : Function2<Scope, ParametersHolder,
    ForgotPasswordViewModel> {
  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder) :
      ForgotPasswordViewModel {
    return ForgotPasswordViewModel()
  }
}
