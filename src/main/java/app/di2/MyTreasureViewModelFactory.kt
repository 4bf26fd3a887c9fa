/*
 * Koin definition that creates MyTreasureViewModel with one dependency looked up in the scope; it
 * ignores parameters supplied at injection.
 */
package app.di2

import com.zenverex.hklungfung.ui.my_treasure.list.MyTreasureViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MyTreasureViewModelFactory : Function2<Scope, ParametersHolder, MyTreasureViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MyTreasureViewModel {
        return MyTreasureViewModel(p1.get())
    }
}
