/*
 * Koin factory for MainViewModel that pulls both repositories from the scope into locals before it
 * constructs the view model. The injection parameters go unused.
 */
package app.di2

import com.zenverex.hklungfung.ui.main.MainViewModel
import domain.repository.AccountRepository
import domain.repository.MarketingRepository
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope

class MainViewModelFactory : Function2<Scope, InjectionParameters, MainViewModel> {
    override fun invoke(scope: Scope, holder: InjectionParameters): MainViewModel {
        val marketingRepository: MarketingRepository = scope.get<MarketingRepository>()
        val accountRepository: AccountRepository = scope.get<AccountRepository>()
        // The constructor takes the account repository first, even though the marketing repository
        // is resolved first.
        return MainViewModel(accountRepository, marketingRepository)
    }
}
