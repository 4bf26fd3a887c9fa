/*
 * Koin definition producing a MembershipSchemeViewModel whose one dependency, the
 * AccountRepository, is resolved from the scope on each call. The caller needs to pass no
 * injection parameters.
 */
package app.di2

import com.zenverex.hklungfung.ui.membership_scheme.MembershipSchemeViewModel
import domain.repository.AccountRepository
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope

class MembershipSchemeViewModelFactory() : Function2<Scope, InjectionParameters, MembershipSchemeViewModel> {
    override fun invoke(scope: Scope, holder: InjectionParameters): MembershipSchemeViewModel {
        return MembershipSchemeViewModel(
            scope.get<AccountRepository>()
        )
    }
}
