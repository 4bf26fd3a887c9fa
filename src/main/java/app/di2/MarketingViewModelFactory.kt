/*
 * Supplies Koin with a MarketingViewModel built from the account and marketing repositories, which
 * are resolved from the scope in that order. If either has no definition, resolution fails.
 */
package app.di2

import com.zenverex.hklungfung.ui.dialog.marketing.MarketingViewModel
import domain.repository.AccountRepository
import domain.repository.MarketingRepository
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope

class MarketingViewModelFactory() : Function2<Scope, InjectionParameters, MarketingViewModel> {
    override fun invoke(scope: Scope, holder: InjectionParameters): MarketingViewModel {
        return MarketingViewModel(
            scope.get<AccountRepository>(),
            scope.get<MarketingRepository>()
        )
    }
}
