/*
 * Builds DiscoverDetailViewModel from two scope lookups: a Bundle and a DiscoveryRepository. The
 * Bundle comes from the scope, not from parametersHolder, so a Bundle definition must be reachable
 * there or resolution fails.
 */
package app.di2

import android.os.Bundle
import com.zenverex.hklungfung.ui.discover.detail.DiscoverDetailViewModel
import domain.repository.DiscoveryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DiscoverDetailViewModelFactory : Function2<Scope, ParametersHolder,
    DiscoverDetailViewModel> {
  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder) :
      DiscoverDetailViewModel {
    return DiscoverDetailViewModel(args = scope.get(Bundle::class, null), mDiscoveryRepository =
        scope.get(DiscoveryRepository::class, null))
  }
}
