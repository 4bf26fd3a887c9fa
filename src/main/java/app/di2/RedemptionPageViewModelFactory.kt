/*
 * Koin definition that builds RedemptionPageViewModel from a Bundle passed at injection time plus
 * one dependency taken from the scope.
 */
package app.di2

import android.os.Bundle
import com.zenverex.hklungfung.ui.redemptions.fragments.list.page.RedemptionPageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RedemptionPageViewModelFactory : Function2<Scope, ParametersHolder, RedemptionPageViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RedemptionPageViewModel {
        // If no Bundle was supplied, the lookup returns null and the non-null cast throws.
        return RedemptionPageViewModel(p2.getOrNull<Bundle>(Bundle::class) as Bundle, p1.get())
    }
}
