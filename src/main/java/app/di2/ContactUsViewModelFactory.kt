package app.di2

import com.zenverex.hklungfung.ui.settings.contact_us.ContactUsViewModel
import domain.repository.AppRepository
import org.koin.core.scope.Scope

class ContactUsViewModelFactory : Function2<Scope, l8.a_2, ContactUsViewModel> {
  /**
   * Needs only AppRepository from scope. Nothing is taken from parametersHolder.
   */
  override operator fun invoke(scope: Scope, parametersHolder: l8.a_2) : ContactUsViewModel {
    return ContactUsViewModel(appRepository = scope.b(AppRepository::class, null))
  }
}
