package app.di2

import api.ScanApi
import app.data.sources.ProductScanService
import network.ApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Negative variants also take the else branch; only variant 0 needs an ApiClient in p1.
 */
class SingleDefinitionFactory(val variant: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // 0 builds the API service, any other value a new service instance
        return when (variant) {
            0 -> p1.get<ApiClient>().createService(ScanApi::class.java)
            else -> ProductScanService()
        }
    }
}
