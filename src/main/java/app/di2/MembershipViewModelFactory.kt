/*
 * Koin definition for MembershipViewModel that takes both constructor arguments from the scope and
 * leaves the passed parameter holder untouched.
 */
package app.di2

import com.zenverex.hklungfung.ui.dialog.membership.MembershipViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MembershipViewModelFactory : Function2<Scope, ParametersHolder, MembershipViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MembershipViewModel {
        return MembershipViewModel(p1.get(), p1.get())
    }
}
