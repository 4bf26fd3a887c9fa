/*
 * Builds VideoSignInPlayerViewModel for Koin from three dependencies resolved from the scope in
 * constructor order. Each of them needs a registered definition for creation to succeed.
 */
package app.di2

import com.zenverex.hklungfung.ui.engagement_tools.fragments.video.player.VideoSignInPlayerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VideoSignInPlayerViewModelFactory : Function2<Scope, ParametersHolder, VideoSignInPlayerViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): VideoSignInPlayerViewModel {
        return VideoSignInPlayerViewModel(p1.get(), p1.get(), p1.get())
    }
}
