/*
 * Koin definition for ProfileViewModel: it resolves AccountRepository by class, with no qualifier,
 * from the given scope and passes it to the constructor.
 */
package app.di2

import com.zenverex.hklungfung.ui.profile.ProfileViewModel
import domain.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileViewModelDefinition : Function2<Scope, ParametersHolder, ProfileViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileViewModel {
        return ProfileViewModel(scope.get<AccountRepository>(AccountRepository::class, null))
    }
}
