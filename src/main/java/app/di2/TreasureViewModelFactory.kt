/*
 * Koin definition that creates TreasureViewModel with its one constructor dependency resolved from
 * the scope; it does not use injection parameters.
 */
package app.di2

import com.zenverex.hklungfung.ui.my_treasure.TreasureViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TreasureViewModelFactory : Function2<Scope, ParametersHolder, TreasureViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TreasureViewModel {
        return TreasureViewModel(p1.get())
    }
}
