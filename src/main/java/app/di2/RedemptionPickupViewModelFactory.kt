package app.di2

import com.zenverex.hklungfung.ui.redemptions.fragments.pickup.RedemptionPickupViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pickup.RedemptionProduct

class RedemptionPickupViewModelFactory : Function2<Scope, ParametersHolder, RedemptionPickupViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RedemptionPickupViewModel {
        // Evaluated first, so a missing product fails before either scope lookup runs.
        val product = p2.getOrNull<RedemptionProduct>(RedemptionProduct::class) as RedemptionProduct
        return RedemptionPickupViewModel(p1.get(), product, p1.get())
    }
}
