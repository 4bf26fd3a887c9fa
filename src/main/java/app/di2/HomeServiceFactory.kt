/*
 * Definition AppModule2 uses for RedemptionApi: it resolves the ApiClient singleton and has it
 * createService for RedemptionApi's Java class.
 */
package app.di2

import api.RedemptionApi
import network.ApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HomeServiceFactory : Function2<Scope, ParametersHolder, RedemptionApi> {
  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder) :
      RedemptionApi {
    return scope.get<ApiClient>(ApiClient::class, null).createService(RedemptionApi::class.java)
  }
}
