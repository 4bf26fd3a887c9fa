/*
 * Creates ScanCodeViewModel for Koin with both dependencies resolved from the scope; it accepts
 * the parameter holder only to fit the Function2 shape.
 */
package app.di2

import com.zenverex.hklungfung.ui.engagement_tools.fragments.shop_sign_in.scancode.ScanCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScanCodeViewModelFactory : Function2<Scope, ParametersHolder, ScanCodeViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ScanCodeViewModel {
        return ScanCodeViewModel(p1.get(), p1.get())
    }
}
