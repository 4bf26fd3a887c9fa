/*
 * Creates a StoreDetailViewModel for Koin. Its Bundle is resolved from the scope, not read from
 * the injection parameters, so a Bundle definition must be reachable from that scope.
 */
package app.di2

import android.os.Bundle
import com.zenverex.hklungfung.ui.store.detail.StoreDetailViewModel
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope

class StoreDetailViewModelFactory() : Function2<Scope, InjectionParameters, StoreDetailViewModel> {
    override fun invoke(scope: Scope, holder: InjectionParameters): StoreDetailViewModel {
        return StoreDetailViewModel(
            scope.get<Bundle>()
        )
    }
}
