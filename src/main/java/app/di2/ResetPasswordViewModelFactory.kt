/*
 * Builds ResetPasswordViewModel from a Bundle passed as a parameter and the scope's
 * AccountRepository. Unlike DiscoverDetailViewModelFactory, this Bundle comes from
 * parametersHolder, so the caller must pass exactly one Bundle.
 */
package app.di2

import android.os.Bundle
import com.zenverex.hklungfung.ui.password_manager.fragments.reset.ResetPasswordViewModel
import domain.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResetPasswordViewModelFactory : Function2<Scope, ParametersHolder,
    ResetPasswordViewModel> {
  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder) :
      ResetPasswordViewModel {
    return ResetPasswordViewModel(args = parametersHolder.get<Bundle>(), mIAccountRepository = scope.get(AccountRepository::class, null))
  }
}
