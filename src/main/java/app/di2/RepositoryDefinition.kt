/*
 * Koin definition chosen by id: 0 has the scope's ApiClient create a HomeApi service, while every
 * other id builds a StoreRepositoryImpl over the scope's StoreApi, returned as Any.
 */
package app.di2

import api.HomeApi
import api.StoreApi
import domain.repository.StoreRepositoryImpl
import network.ApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RepositoryDefinition(val id: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (id) {
            0 -> scope.get<ApiClient>(ApiClient::class, null).createService(HomeApi::class.java) as HomeApi
            else -> StoreRepositoryImpl(scope.get<StoreApi>(StoreApi::class, null))
        }
    }
}
