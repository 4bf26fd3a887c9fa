/*
 * Builds a new EngagementRepositoryImp on each call from two lookups in the calling scope with no
 * qualifier: the EngagementApi singleton registered in AppModule2 and an AppPreferences instance.
 */
package app.di2

import api.EngagementApi
import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import com.zenverex.hklungfung.datas.responsitory.EngagementRepositoryImp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EngagementRepositoryFactory : Function2<Scope, ParametersHolder,
    EngagementRepositoryImp> {
  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder) :
      EngagementRepositoryImp {
    return EngagementRepositoryImp(api = scope.get(EngagementApi::class, null),
        prefs = scope.get(AppPreferences::class, null))
  }
}
