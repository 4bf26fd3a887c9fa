package app.di2

import app.deleteconfirm.AccountDeleteUseCase
import com.zenverex.hklungfung.ui.settings.management.confirm.AccountDeleteConfirmViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountDeleteConfirmViewModelFactory : Function2<Scope, ParametersHolder, AccountDeleteConfirmViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AccountDeleteConfirmViewModel {
        // The deletion's args must be passed through p2; null or another type throws at the cast.
        return AccountDeleteConfirmViewModel(p2.getOrNull<AccountDeleteUseCase>(AccountDeleteUseCase::class) as AccountDeleteUseCase, p1.get())
    }
}
