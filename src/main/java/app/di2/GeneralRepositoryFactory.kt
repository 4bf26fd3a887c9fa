/*
 * Assembles GeneralRepositoryImp from HomeApi and VideoApi, both registered as singletons in
 * AppModule2, plus AppPreferences from the same scope. Each call builds a new repository, while
 * the API objects it wraps stay shared.
 */
package app.di2

import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import com.zenverex.hklungfung.datas.responsitory.GeneralRepositoryImp
import api.HomeApi
import api.VideoApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GeneralRepositoryFactory :
    Function2<Scope, ParametersHolder, GeneralRepositoryImp> {
  override operator fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ) : GeneralRepositoryImp {
    return GeneralRepositoryImp(homeApi = scope.get(HomeApi::class, null), videoApi =
        scope.get(VideoApi::class, null), appPreferences = scope.get(AppPreferences::class, null))
  }
}
