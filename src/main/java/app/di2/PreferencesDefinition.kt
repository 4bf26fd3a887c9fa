/*
 * Koin definition that builds LFPreferencesImpl from the scope's Context and LanguageRepository;
 * when resolved through AppModule's factory binding, each call here receives a newly created
 * LanguageRepository.
 */
package app.di2

import android.content.Context
import com.ralvarex.common.datas.repository.LanguageRepository
import com.zenverex.hklungfung.datas.responsitory.LFPreferencesImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreferencesDefinition : Function2<Scope, ParametersHolder, LFPreferencesImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LFPreferencesImpl {
        return LFPreferencesImpl(scope.get<Context>(Context::class, null),
            scope.get<LanguageRepository>(LanguageRepository::class, null))
    }
}
