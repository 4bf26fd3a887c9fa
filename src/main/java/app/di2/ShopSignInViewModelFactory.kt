/*
 * Koin definition that builds ShopSignInViewModel from a single dependency taken from the scope;
 * it uses nothing passed at injection time.
 */
package app.di2

import com.zenverex.hklungfung.ui.engagement_tools.fragments.shop_sign_in.ShopSignInViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShopSignInViewModelFactory : Function2<Scope, ParametersHolder, ShopSignInViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ShopSignInViewModel {
        return ShopSignInViewModel(p1.get())
    }
}
