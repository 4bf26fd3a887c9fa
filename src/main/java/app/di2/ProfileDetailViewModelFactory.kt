package app.di2

import com.zenverex.hklungfung.ui.profile.fragments.detail.ProfileDetailViewModel
import org.koin.core.scope.Scope

class ProfileDetailViewModelFactory : Function2<Scope, l8.a_2, ProfileDetailViewModel> {
    override fun invoke(p1: Scope, p2: l8.a_2): ProfileDetailViewModel {
        // Its only dependency is resolved from p1; p2 is ignored.
        return ProfileDetailViewModel(p1.get())
    }
}
