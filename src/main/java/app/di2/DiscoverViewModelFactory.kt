package app.di2

import com.zenverex.hklungfung.ui.main.fragments.discover.DiscoverViewModel
import domain.repository.DiscoveryRepository
import org.koin.core.scope.Scope

class DiscoverViewModelFactory : Function2<Scope, l8.a_2, DiscoverViewModel> {
  /**
   * The discoverRepository parameter is filled from the DiscoveryRepository binding.
   */
  override operator fun invoke(scope: Scope, parametersHolder: l8.a_2) :
      DiscoverViewModel {
    return DiscoverViewModel(discoverRepository = scope.b(DiscoveryRepository::class, null))
  }
}
