package app.di2

import api.RecordApi
import com.zenverex.hklungfung.datas.responsitory.RecordRepositoryImp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RecordRepositoryFactory : Function2<Scope, ParametersHolder, RecordRepositoryImp> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RecordRepositoryImp {
        // RecordApi is the AppModule2 singleton, so repositories built here share it.
        return RecordRepositoryImp(scope.get<RecordApi>(RecordApi::class, null))
    }
}
