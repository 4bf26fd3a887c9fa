/*
 * Koin definition for a RecordListViewModel that resolves the RecordRepository from the calling
 * scope and passes it as the sole constructor argument. The injection parameters are left unread.
 */
package app.di2

import com.zenverex.hklungfung.ui.membership.fragments.my_record.fragments.list.RecordListViewModel
import domain.repository.RecordRepository
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope

class RecordListViewModelFactory() : Function2<Scope, InjectionParameters, RecordListViewModel> {
    override fun invoke(scope: Scope, holder: InjectionParameters): RecordListViewModel {
        return RecordListViewModel(
            scope.get<RecordRepository>()
        )
    }
}
