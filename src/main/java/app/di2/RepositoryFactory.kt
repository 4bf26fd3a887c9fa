/*
 * Provides LanguageRepository to Koin through LanguageRepository.get rather than a constructor,
 * handing it the Context that is resolved from the scope by its class.
 */
package app.di2

import android.content.Context
import com.ralvarex.common.datas.repository.LanguageRepository
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope

class RepositoryFactory : Function2<Scope, InjectionParameters, LanguageRepository> {
    override fun invoke(scope: Scope, holder: InjectionParameters): LanguageRepository {
        return LanguageRepository.get(
            scope.get(Context::class)
        )
    }
}
