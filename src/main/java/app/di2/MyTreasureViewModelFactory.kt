package app.di2

import com.zenverex.hklungfung.ui.my_treasure.list.MyTreasureViewModel
import org.koin.core.scope.Scope

class MyTreasureViewModelFactory : Function2<Scope, l8.a_2, MyTreasureViewModel> {
    override fun invoke(p1: Scope, p2: l8.a_2): MyTreasureViewModel {
        // Resolves its single dependency from p1; p2 is not read.
        return MyTreasureViewModel(p1.get())
    }
}
