package app.di2

import com.zenverex.hklungfung.ui.my_treasure.TreasureViewModel
import org.koin.core.scope.Scope

class TreasureViewModelFactory : Function2<Scope, l8.a_2, TreasureViewModel> {
    override fun invoke(p1: Scope, p2: l8.a_2): TreasureViewModel {
        // Single dependency from p1; a failed lookup throws rather than passing null.
        return TreasureViewModel(p1.get())
    }
}
