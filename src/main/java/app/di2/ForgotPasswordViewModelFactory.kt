package app.di2

import com.zenverex.hklungfung.ui.password_manager.fragments.forgot.ForgotPasswordViewModel
import org.koin.core.scope.Scope

class ForgotPasswordViewModelFactory : Function2<Scope, l8.a_2,
    ForgotPasswordViewModel> {
  /**
   * The view model has no dependencies, so neither scope nor parametersHolder is used.
   */
  override operator fun invoke(scope: Scope, parametersHolder: l8.a_2) :
      ForgotPasswordViewModel {
    return ForgotPasswordViewModel()
  }
}
