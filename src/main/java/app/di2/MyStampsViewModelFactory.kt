/*
 * Creates MyStampsViewModel for Koin. Its two dependencies come from the scope in constructor
 * order, and each lookup's type is inferred from the matching parameter.
 */
package app.di2

import com.zenverex.hklungfung.ui.my_treasure.my_stamps.MyStampsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MyStampsViewModelFactory : Function2<Scope, ParametersHolder, MyStampsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MyStampsViewModel {
        return MyStampsViewModel(p1.get(), p1.get())
    }
}
