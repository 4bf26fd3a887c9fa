/*
 * Creates SuccessfulEngagementViewModel from a SuccessfulEngagementArgs value that the caller must
 * pass as a parameter. The value is matched by type, and nothing is resolved from the scope.
 */
package app.di2

import app.engagement.SuccessfulEngagementArgs
import com.zenverex.hklungfung.ui.engagement_tools.fragments.successful.SuccessfulEngagementViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SuccessfulEngagementViewModelFactory : Function2<Scope, ParametersHolder,
    SuccessfulEngagementViewModel> {
  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder) :
      SuccessfulEngagementViewModel {
    return SuccessfulEngagementViewModel(args = parametersHolder.get<SuccessfulEngagementArgs>())
  }
}
