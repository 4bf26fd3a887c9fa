package app.di2

import android.os.Bundle
import com.zenverex.hklungfung.ui.redemptions.fragments.list.page.RedemptionPageViewModel
import org.koin.core.scope.Scope

class RedemptionPageViewModelFactory : Function2<Scope, l8.a_2, RedemptionPageViewModel> {
    override fun invoke(p1: Scope, p2: l8.a_2): RedemptionPageViewModel {
        // The Bundle must come through p2; a null or other type throws at the cast.
        return RedemptionPageViewModel(p2.a(Bundle::class) as Bundle, p1.get())
    }
}
