/*
 * Koin definition returning a new DiscoverViewModel on each call, backed by the
 * DiscoveryRepository found in the calling scope; parameters are not read.
 */
package app.di2

import com.zenverex.hklungfung.ui.main.fragments.discover.DiscoverViewModel
import domain.repository.DiscoveryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DiscoverViewModelFactory : Function2<Scope, ParametersHolder, DiscoverViewModel> {
  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder) :
      DiscoverViewModel {
    return DiscoverViewModel(discoverRepository = scope.get(DiscoveryRepository::class, null))
  }
}
