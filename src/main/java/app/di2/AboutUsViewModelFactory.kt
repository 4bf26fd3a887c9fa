/*
 * Builds an AboutUsViewModel for Koin. The Function2 is called with the requesting scope and the
 * injection parameters, and its single dependency, the AppRepository, comes from the scope.
 */
package app.di2

import com.zenverex.hklungfung.ui.settings.about_us.AboutUsViewModel
import domain.repository.AppRepository
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope

class AboutUsViewModelFactory() : Function2<Scope, InjectionParameters, AboutUsViewModel> {
    override fun invoke(scope: Scope, holder: InjectionParameters): AboutUsViewModel {
        return AboutUsViewModel(
            scope.get<AppRepository>()
        )
    }
}
