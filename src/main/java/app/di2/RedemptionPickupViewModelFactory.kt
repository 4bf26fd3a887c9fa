/*
 * Koin definition for RedemptionPickupViewModel that takes navigation args from the injection
 * parameters and two other dependencies from the scope.
 */
package app.di2

import app.redemption.pickup.RedemptionPickupFragmentArgs
import com.zenverex.hklungfung.ui.redemptions.fragments.pickup.RedemptionPickupViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RedemptionPickupViewModelFactory : Function2<Scope, ParametersHolder, RedemptionPickupViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RedemptionPickupViewModel {
        // Evaluated first, so missing args fail before either scope lookup runs.
        val args = p2.getOrNull<RedemptionPickupFragmentArgs>(RedemptionPickupFragmentArgs::class) as RedemptionPickupFragmentArgs
        // The args sit between the two scope lookups to match the view model's constructor order,
        // and each get is typed by its position.
        return RedemptionPickupViewModel(p1.get(), args, p1.get())
    }
}
