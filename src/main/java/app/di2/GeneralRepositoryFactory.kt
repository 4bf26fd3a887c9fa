package app.di2

import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import com.zenverex.hklungfung.datas.responsitory.GeneralRepositoryImp
import api.HomeApi
import api.VideoApi
import org.koin.core.scope.Scope

class GeneralRepositoryFactory :
    Function2<Scope, l8.a_2, GeneralRepositoryImp> {
  override operator fun invoke(
    scope: Scope,
    parametersHolder: l8.a_2
  ) : GeneralRepositoryImp {
    // HomeApi and VideoApi are singletons from AppModule2, so every GeneralRepositoryImp built
    // here shares those API instances.
    return GeneralRepositoryImp(homeApi = scope.b(HomeApi::class, null), videoApi =
        scope.b(VideoApi::class, null), appPreferences = scope.b(AppPreferences::class, null))
  }
}
