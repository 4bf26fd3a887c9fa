/*
 * Koin definition that wraps the TreasureApi singleton from AppModule2 in a new
 * TreasureRepositoryImp on each call; parameters are unused.
 */
package app.di2

import com.zenverex.hklungfung.datas.responsitory.TreasureRepositoryImp
import api.TreasureApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TreasureRepositoryFactory : Function2<Scope, ParametersHolder,
    TreasureRepositoryImp> {
  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder) :
      TreasureRepositoryImp {
    return TreasureRepositoryImp(mITreasureAPILink = scope.get(TreasureApi::class, null))
  }
}
