/*
 * Koin definition that creates a DiscoveryRepositoryImp from the unqualified DiscoverApi in the
 * resolving scope; parameters passed at get time are not used.
 */
package app.di2

import api.DiscoverApi
import com.zenverex.hklungfung.datas.responsitory.DiscoveryRepositoryImp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DiscoveryRepositoryDefinition : Function2<Scope, ParametersHolder, DiscoveryRepositoryImp> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DiscoveryRepositoryImp {
        return DiscoveryRepositoryImp(scope.get<DiscoverApi>(DiscoverApi::class, null))
    }
}
