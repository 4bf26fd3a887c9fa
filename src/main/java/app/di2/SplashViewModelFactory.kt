/*
 * Builds a SplashViewModel for Koin with just the MarketingRepository, which is resolved from the
 * calling scope. The injection parameters passed to invoke are ignored.
 */
package app.di2

import com.zenverex.hklungfung.ui.splash.SplashViewModel
import domain.repository.MarketingRepository
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope

class SplashViewModelFactory() : Function2<Scope, InjectionParameters, SplashViewModel> {
    override fun invoke(scope: Scope, holder: InjectionParameters): SplashViewModel {
        return SplashViewModel(scope.get<MarketingRepository>())
    }
}
