package app.di2

import android.os.Bundle
import com.zenverex.hklungfung.ui.discover.detail.DiscoverDetailViewModel
import domain.repository.DiscoveryRepository
import org.koin.core.scope.Scope

class DiscoverDetailViewModelFactory : Function2<Scope, l8.a_2,
    DiscoverDetailViewModel> {
  /**
   * Bundle is taken from scope here, so a Bundle binding must be reachable from that scope.
   */
  override operator fun invoke(scope: Scope, parametersHolder: l8.a_2) :
      DiscoverDetailViewModel {
    return DiscoverDetailViewModel(bundle = scope.b(Bundle::class, null), discoverRepository =
        scope.b(DiscoveryRepository::class, null))
  }
}
