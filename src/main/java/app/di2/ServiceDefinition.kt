/*
 * Koin definition where id 0 makes the scope's ApiClient create a MemberApi and every other id an
 * EngagementApi; each call resolves ApiClient again, which is the same instance only if it is
 * bound as a singleton.
 */
package app.di2

import api.EngagementApi
import api.MemberApi
import network.ApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceDefinition(val id: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (id) {
            0 -> scope.get<ApiClient>(ApiClient::class, null)
                .createService(MemberApi::class.java) as MemberApi
            else -> scope.get<ApiClient>(ApiClient::class, null)
                .createService(EngagementApi::class.java) as EngagementApi
        }
    }
}
