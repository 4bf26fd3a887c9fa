/*
 * Creates a QrCodeViewModel for Koin. Its QrCodeRepository is taken from the injection parameters
 * rather than the scope, so the caller must supply one when requesting the view model.
 */
package app.di2

import app.qrcode.QrCodeRepository
import com.zenverex.hklungfung.ui.my_treasure.qrcode.QrCodeViewModel
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope

class QrCodeViewModelFactory() : Function2<Scope, InjectionParameters, QrCodeViewModel> {
    override fun invoke(scope: Scope, holder: InjectionParameters): QrCodeViewModel {
        return QrCodeViewModel(holder.get<QrCodeRepository>())
    }
}
