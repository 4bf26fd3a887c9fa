package app.di2

import app.data.sources.HomeDataSource
import com.zenverex.hklungfung.ui.main.fragments.home.HomeViewModel
import domain.repository.AppRepository
import domain.repository.InboxRepository
import domain.repository.MarketingRepository
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope

class HomeViewModelFactory() : Function2<Scope, InjectionParameters, HomeViewModel> {
    override fun invoke(scope: Scope, holder: InjectionParameters): HomeViewModel {
        // Argument order must match the constructor: marketing repository, app repository, the
        // home data source, then the inbox repository, all from the scope.
        return HomeViewModel(
            scope.get<MarketingRepository>(),
            scope.get<AppRepository>(),
            scope.get<HomeDataSource>(),
            scope.get<InboxRepository>()
        )
    }
}
