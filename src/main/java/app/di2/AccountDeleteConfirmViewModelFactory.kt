package app.di2

import account.Account
import com.zenverex.hklungfung.ui.settings.management.confirm.AccountDeleteConfirmViewModel
import org.koin.core.scope.Scope

class AccountDeleteConfirmViewModelFactory : Function2<Scope, l8.a_2, AccountDeleteConfirmViewModel> {
    override fun invoke(p1: Scope, p2: l8.a_2): AccountDeleteConfirmViewModel {
        // Account must be passed through p2; null or another type throws at the cast.
        return AccountDeleteConfirmViewModel(p2.a(Account::class) as Account, p1.get())
    }
}
