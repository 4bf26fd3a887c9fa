/*
 * Koin definition that builds a new ContactUsViewModel on each call, injecting the AppRepository
 * resolved from the calling scope and ignoring any passed parameters.
 */
package app.di2

import com.zenverex.hklungfung.ui.settings.contact_us.ContactUsViewModel
import domain.repository.AppRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContactUsViewModelFactory : Function2<Scope, ParametersHolder, ContactUsViewModel> {
  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder) : ContactUsViewModel {
    return ContactUsViewModel(mISettingsRepository = scope.get(AppRepository::class, null))
  }
}
