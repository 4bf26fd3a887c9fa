/*
 * Koin definition that gives each MemberReferralViewModel it builds the unqualified
 * AccountRepository from the resolving scope, so whether instances share it depends on that
 * repository's binding.
 */
package app.di2

import com.zenverex.hklungfung.ui.member_referral.MemberReferralViewModel
import domain.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MemberReferralViewModelDefinition : Function2<Scope, ParametersHolder, MemberReferralViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MemberReferralViewModel {
        return MemberReferralViewModel(scope.get<AccountRepository>(AccountRepository::class, null))
    }
}
