package app.di2

import api.DiscoverApi
import api.SettingApi
import api.TreasureApi
import network.ApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * id selects the service, all created from the same ApiClient: 1 yields SettingApi, 2 TreasureApi,
 * any other id DiscoverApi. The result is typed Any; callers must cast it.
 */
class ApiServiceDefinition(val id: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val apiClient = scope.get<ApiClient>(ApiClient::class, null)
        return when (id) {
            1 -> apiClient.createService(SettingApi::class.java)
            2 -> apiClient.createService(TreasureApi::class.java)
            else -> apiClient.createService(DiscoverApi::class.java)
        }
    }
}
