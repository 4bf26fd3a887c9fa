package app.di2

import api.EngagementApi
import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import com.zenverex.hklungfung.datas.responsitory.EngagementRepositoryImp
import org.koin.core.scope.Scope

class EngagementRepositoryFactory : Function2<Scope, l8.a_2,
    EngagementRepositoryImp> {
  override operator fun invoke(scope: Scope, parametersHolder: l8.a_2) :
      EngagementRepositoryImp {
    // EngagementApi is the AppModule2 singleton. AppPreferences must also be resolvable from the
    // same scope.
    return EngagementRepositoryImp(engagementApi = scope.b(EngagementApi::class, null),
        appPreferences = scope.b(AppPreferences::class, null))
  }
}
