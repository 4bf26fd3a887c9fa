/*
 * Koin definition that creates an InboxListViewModel. Its only dependency, the InboxRepository, is
 * resolved from the calling scope, and the injection parameters are accepted but not read.
 */
package app.di2

import com.zenverex.hklungfung.ui.inbox.fragments.list.InboxListViewModel
import domain.repository.InboxRepository
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope

class InboxListViewModelFactory() : Function2<Scope, InjectionParameters, InboxListViewModel> {
    override fun invoke(scope: Scope, holder: InjectionParameters): InboxListViewModel {
        return InboxListViewModel(
            scope.get<InboxRepository>()
        )
    }
}
