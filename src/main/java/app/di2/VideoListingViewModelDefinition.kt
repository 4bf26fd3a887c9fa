/*
 * Koin definition that constructs a VideoListingViewModel from the EngagementRepository resolved
 * by class, without a qualifier, in the invoking scope, and does not read the supplied parameters.
 */
package app.di2

import com.zenverex.hklungfung.ui.engagement_tools.fragments.video.list.VideoListingViewModel
import domain.repository.EngagementRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VideoListingViewModelDefinition : Function2<Scope, ParametersHolder, VideoListingViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoListingViewModel {
        return VideoListingViewModel(scope.get<EngagementRepository>(EngagementRepository::class, null))
    }
}
