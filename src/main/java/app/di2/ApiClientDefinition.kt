/*
 * Builds an ApiClient for Koin from the Context and AppPreferences found by class, with no
 * qualifier, in the resolving scope.
 */
package app.di2

import android.content.Context
import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import network.ApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApiClientDefinition : Function2<Scope, ParametersHolder, ApiClient> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiClient {
        return ApiClient(
            scope.get<Context>(Context::class, null),
            scope.get<AppPreferences>(AppPreferences::class, null)
        )
    }
}
