/*
 * Builds a StorePageViewModel for Koin from a Bundle that the caller passes in the injection
 * parameters and a StoreRepository resolved from the scope, in that constructor order.
 */
package app.di2

import android.os.Bundle
import com.zenverex.hklungfung.ui.main.fragments.store.page.StorePageViewModel
import domain.repository.StoreRepository
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope

class StorePageViewModelFactory() : Function2<Scope, InjectionParameters, StorePageViewModel> {
    override fun invoke(scope: Scope, holder: InjectionParameters): StorePageViewModel {
        return StorePageViewModel(
            holder.get<Bundle>(),
            scope.get<StoreRepository>()
        )
    }
}
