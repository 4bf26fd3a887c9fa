/*
 * Koin definition that creates a DealsViewModel and resolves its single constructor dependency
 * from the scope; it does not read the passed parameters.
 */
package app.di2

import com.zenverex.hklungfung.ui.engagement_tools.fragments.deals.DealsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DealsViewModelFactory : Function2<Scope, ParametersHolder, DealsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DealsViewModel {
        return DealsViewModel(p1.get())
    }
}
