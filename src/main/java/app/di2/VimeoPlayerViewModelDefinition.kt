/*
 * Koin definition that supplies VimeoPlayerViewModel with the MarketingRepository found by class
 * in the resolving scope; no qualifier is used, so only the default MarketingRepository binding
 * matches.
 */
package app.di2

import com.zenverex.hklungfung.ui.video_player.VimeoPlayerViewModel
import domain.repository.MarketingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VimeoPlayerViewModelDefinition : Function2<Scope, ParametersHolder, VimeoPlayerViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VimeoPlayerViewModel {
        return VimeoPlayerViewModel(scope.get<MarketingRepository>(
            MarketingRepository::class,
            null
        ))
    }
}
