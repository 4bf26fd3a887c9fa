/*
 * Builds ProfileDetailViewModel for Koin from a single scope-resolved dependency, so the scope
 * must hold a definition for that constructor parameter type.
 */
package app.di2

import com.zenverex.hklungfung.ui.profile.fragments.detail.ProfileDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileDetailViewModelFactory : Function2<Scope, ParametersHolder, ProfileDetailViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProfileDetailViewModel {
        return ProfileDetailViewModel(p1.get())
    }
}
