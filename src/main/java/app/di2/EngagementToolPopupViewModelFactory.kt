/*
 * Koin definition for EngagementToolPopupViewModel. Both constructor arguments are resolved from
 * the scope by type inference, so each one needs a matching registered definition.
 */
package app.di2

import com.zenverex.hklungfung.ui.dialog.engagement_tools.EngagementToolPopupViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EngagementToolPopupViewModelFactory : Function2<Scope, ParametersHolder, EngagementToolPopupViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): EngagementToolPopupViewModel {
        return EngagementToolPopupViewModel(p1.get(), p1.get())
    }
}
