/*
 * Builds a MembershipViewModel for Koin from the AccountRepository and the MarketingRepository.
 * Both are resolved from the scope and passed in that constructor order, and the injection
 * parameters supplied with the request are ignored.
 */
package app.di2

import com.zenverex.hklungfung.ui.dialog.membership.MembershipViewModel
import domain.repository.AccountRepository
import domain.repository.MarketingRepository
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope

class MembershipViewModelFactory2() : Function2<Scope, InjectionParameters, MembershipViewModel> {
    override fun invoke(scope: Scope, holder: InjectionParameters): MembershipViewModel {
        return MembershipViewModel(
            scope.get<AccountRepository>(),
            scope.get<MarketingRepository>()
        )
    }
}
