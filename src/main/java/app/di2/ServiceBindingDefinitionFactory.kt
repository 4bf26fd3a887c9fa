/*
 * Koin definition that asks the scope's ApiClient to create a RecordApi service and returns it
 * typed as Any for registration.
 */
package app.di2

import api.RecordApi
import network.ApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceBindingDefinitionFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return p1.get<ApiClient>().createService(RecordApi::class.java)
    }
}
