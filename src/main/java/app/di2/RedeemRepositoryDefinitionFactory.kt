/*
 * Koin definition lambda that switches on a fixed variant. One instance yields the store API
 * service made by the scope's ApiClient, and the other builds a redeem repository from two scope
 * lookups.
 */
package app.di2

import api.StoreApi
import com.zenverex.hklungfung.datas.responsitory.RedeemRepositoryImp
import network.ApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RedeemRepositoryDefinitionFactory(val variant: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // 0 builds the API service, any other value a new repository
        return when (variant) {
            0 -> p1.get<ApiClient>().createService(StoreApi::class.java)
            else -> RedeemRepositoryImp(p1.get(), p1.get())
        }
    }
}
