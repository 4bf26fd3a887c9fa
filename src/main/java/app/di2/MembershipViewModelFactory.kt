package app.di2

import com.zenverex.hklungfung.ui.dialog.membership.MembershipViewModel
import org.koin.core.scope.Scope

class MembershipViewModelFactory : Function2<Scope, l8.a_2, MembershipViewModel> {
    override fun invoke(p1: Scope, p2: l8.a_2): MembershipViewModel {
        // Both arguments resolve from p1, each matched by constructor parameter type.
        return MembershipViewModel(p1.get(), p1.get())
    }
}
