/*
 * Creates a LanguageViewModel for Koin by resolving the Application and then the AppRepository
 * from the scope, in the constructor's order. The injection parameters play no part.
 */
package app.di2

import android.app.Application
import com.zenverex.hklungfung.ui.settings.language.LanguageViewModel
import domain.repository.AppRepository
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope

class LanguageViewModelFactory : Function2<Scope, InjectionParameters, LanguageViewModel> {
    override fun invoke(scope: Scope, holder: InjectionParameters): LanguageViewModel {
        return LanguageViewModel(
            scope.get<Application>(),
            scope.get<AppRepository>()
        )
    }
}
