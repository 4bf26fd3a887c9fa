/*
 * Koin definition that builds a ChangePasswordViewModel around the AccountRepository resolved from
 * the calling scope; Koin throws if no unqualified binding exists, and the parameters are ignored.
 */
package app.di2

import com.zenverex.hklungfung.ui.password_manager.fragments.change.ChangePasswordViewModel
import domain.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChangePasswordViewModelDefinition : Function2<Scope, ParametersHolder, ChangePasswordViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChangePasswordViewModel {
        return ChangePasswordViewModel(scope.get<AccountRepository>(AccountRepository::class, null))
    }
}
