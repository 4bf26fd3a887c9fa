/*
 * Builds a TransactionDetailViewModel for Koin from two sources: a TransactionDetailFragmentArgs
 * that the caller must pass in the injection parameters, and the RecordRepository resolved from
 * the scope.
 */
package app.di2

import app.transaction.TransactionDetailFragmentArgs
import com.zenverex.hklungfung.ui.membership.fragments.my_record.fragments.details.TransactionDetailViewModel
import domain.repository.RecordRepository
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope

class TransactionDetailViewModelFactory() :
    Function2<Scope, InjectionParameters, TransactionDetailViewModel> {
    override fun invoke(scope: Scope, holder: InjectionParameters): TransactionDetailViewModel {
        // The args come first and the repository second, matching the constructor.
        return TransactionDetailViewModel(
            holder.get<TransactionDetailFragmentArgs>(),
            scope.get<RecordRepository>()
        )
    }
}
