package app.di2

import api.RedemptionApi
import network.ApiClient
import org.koin.core.scope.Scope

class HomeServiceFactory : Function2<Scope, l8.a_2, RedemptionApi> {
  override operator fun invoke(scope: Scope, parametersHolder: l8.a_2) :
      RedemptionApi {
    return scope.b<ApiClient>(ApiClient::class, null).createService(RedemptionApi::class.java)
  }
}
