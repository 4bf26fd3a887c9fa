package app.di2

import app.ui.handlers2.RedemptionDetailUseCase
import com.zenverex.hklungfung.ui.redemptions.fragments.detail.RedemptionDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RedemptionDetailViewModelFactory : Function2<Scope, ParametersHolder, RedemptionDetailViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RedemptionDetailViewModel {
        // The detail's args come from p2 and must be non-null; the other three resolve from p1.
        return RedemptionDetailViewModel(p2.getOrNull<RedemptionDetailUseCase>(RedemptionDetailUseCase::class) as RedemptionDetailUseCase, p1.get(), p1.get(), p1.get())
    }
}
