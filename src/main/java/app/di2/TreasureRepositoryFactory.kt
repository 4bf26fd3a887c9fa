package app.di2

import com.zenverex.hklungfung.datas.responsitory.TreasureRepositoryImp
import api.TreasureApi
import org.koin.core.scope.Scope

class TreasureRepositoryFactory : Function2<Scope, l8.a_2,
    TreasureRepositoryImp> {
  override operator fun invoke(scope: Scope, parametersHolder: l8.a_2) :
      TreasureRepositoryImp {
    // TreasureApi is the singleton registered in AppModule2, so repositories built here share it.
    return TreasureRepositoryImp(treasureApi = scope.b(TreasureApi::class, null))
  }
}
