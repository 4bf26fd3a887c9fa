package app.di2

import com.zenverex.hklungfung.ui.engagement_tools.fragments.shop_sign_in.ShopSignInViewModel
import org.koin.core.scope.Scope

class ShopSignInViewModelFactory : Function2<Scope, l8.a_2, ShopSignInViewModel> {
    override fun invoke(p1: Scope, p2: l8.a_2): ShopSignInViewModel {
        // Resolves one dependency from p1; fails if it isn't registered.
        return ShopSignInViewModel(p1.get())
    }
}
