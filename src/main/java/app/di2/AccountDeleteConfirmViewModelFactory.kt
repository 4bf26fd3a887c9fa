package app.di2

import account.Account
import com.zenverex.hklungfung.ui.settings.management.confirm.AccountDeleteConfirmViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountDeleteConfirmViewModelFactory : Function2<Scope, ParametersHolder, AccountDeleteConfirmViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AccountDeleteConfirmViewModel {
        // Account must be passed through p2; null or another type throws at the cast.
        return AccountDeleteConfirmViewModel(p2.getOrNull<Account>(Account::class) as Account, p1.get())
    }
}
