package app.di2

import com.zenverex.hklungfung.ui.my_treasure.my_stamps.MyStampsViewModel
import org.koin.core.scope.Scope

class MyStampsViewModelFactory : Function2<Scope, l8.a_2, MyStampsViewModel> {
    override fun invoke(p1: Scope, p2: l8.a_2): MyStampsViewModel {
        // Both constructor arguments come from p1, matched by parameter type.
        return MyStampsViewModel(p1.get(), p1.get())
    }
}
