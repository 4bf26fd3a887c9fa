/*
 * Koin definition creating a StoreViewModel whose only dependency, the MarketingRepository, comes
 * from the calling scope. Nothing is read from the injection parameters.
 */
package app.di2

import com.zenverex.hklungfung.ui.main.fragments.store.StoreViewModel
import domain.repository.MarketingRepository
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope

class StoreViewModelFactory() : Function2<Scope, InjectionParameters, StoreViewModel> {
    override fun invoke(scope: Scope, holder: InjectionParameters): StoreViewModel {
        return StoreViewModel(scope.get<MarketingRepository>())
    }
}
