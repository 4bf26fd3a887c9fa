/*
 * Koin definition for TreasureDetailViewModel that takes a StampCampaign from the injection
 * parameters and one dependency from the scope. Without a StampCampaign parameter, the cast
 * throws.
 */
package app.di2

import com.zenverex.hklungfung.ui.my_treasure.detail.TreasureDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import stamp.StampCampaign

class TreasureDetailViewModelFactory : Function2<Scope, ParametersHolder, TreasureDetailViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TreasureDetailViewModel {
        return TreasureDetailViewModel(p2.getOrNull<StampCampaign>(StampCampaign::class) as StampCampaign, p1.get())
    }
}
