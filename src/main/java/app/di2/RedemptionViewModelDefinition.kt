/*
 * Koin definition that creates a RedemptionViewModel whose only dependency, AccountRepository, is
 * looked up by class in the scope handed to invoke; Koin throws if none is bound.
 */
package app.di2

import com.zenverex.hklungfung.ui.redemptions.RedemptionViewModel
import domain.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RedemptionViewModelDefinition : Function2<Scope, ParametersHolder, RedemptionViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RedemptionViewModel {
        return RedemptionViewModel(scope.get<AccountRepository>(AccountRepository::class, null))
    }
}
