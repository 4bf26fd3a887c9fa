package app.di2

import com.zenverex.hklungfung.ui.my_treasure.detail.TreasureDetailViewModel
import org.koin.core.scope.Scope
import stamp.StampCampaign

class TreasureDetailViewModelFactory : Function2<Scope, l8.a_2, TreasureDetailViewModel> {
    override fun invoke(p1: Scope, p2: l8.a_2): TreasureDetailViewModel {
        // StampCampaign must arrive through p2; a null or mismatched value throws at the cast.
        return TreasureDetailViewModel(p2.a(StampCampaign::class) as StampCampaign, p1.get())
    }
}
