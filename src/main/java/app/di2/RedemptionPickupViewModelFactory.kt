package app.di2

import com.zenverex.hklungfung.ui.redemptions.fragments.pickup.RedemptionPickupViewModel
import org.koin.core.scope.Scope
import pickup.RedemptionProduct

class RedemptionPickupViewModelFactory : Function2<Scope, l8.a_2, RedemptionPickupViewModel> {
    override fun invoke(p1: Scope, p2: l8.a_2): RedemptionPickupViewModel {
        // Evaluated first, so a missing product fails before either scope lookup runs.
        val product = p2.a(RedemptionProduct::class) as RedemptionProduct
        return RedemptionPickupViewModel(p1.get(), product, p1.get())
    }
}
