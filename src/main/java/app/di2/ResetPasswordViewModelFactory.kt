package app.di2

import android.os.Bundle
import com.zenverex.hklungfung.ui.password_manager.fragments.reset.ResetPasswordViewModel
import domain.repository.AccountRepository
import org.koin.core.scope.Scope

class ResetPasswordViewModelFactory : Function2<Scope, l8.a_2,
    ResetPasswordViewModel> {
  override operator fun invoke(scope: Scope, parametersHolder: l8.a_2) :
      ResetPasswordViewModel {
    return ResetPasswordViewModel(args = parametersHolder.a(Bundle::class), accountRepository = scope.b(AccountRepository::class, null))
  }
}
