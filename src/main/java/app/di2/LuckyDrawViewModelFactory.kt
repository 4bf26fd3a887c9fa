/*
 * Builds a LuckyDrawViewModel for Koin from two scope-resolved dependencies. If either type has no
 * definition, resolution fails when the view model is created.
 */
package app.di2

import com.zenverex.hklungfung.ui.engagement_tools.fragments.lucky_draw.LuckyDrawViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LuckyDrawViewModelFactory : Function2<Scope, ParametersHolder, LuckyDrawViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LuckyDrawViewModel {
        return LuckyDrawViewModel(p1.get(), p1.get())
    }
}
