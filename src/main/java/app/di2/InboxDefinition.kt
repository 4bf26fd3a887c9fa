/*
 * Koin definition that switches on id: 0 asks the scope's LiteApiClient to create a VideoApi
 * service, and any other id wraps the scope's InboxApi in an InboxRepositoryImp, returned as Any.
 */
package app.di2

import api.InboxApi
import api.VideoApi
import com.zenverex.hklungfung.datas.responsitory.InboxRepositoryImp
import network.LiteApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InboxDefinition(val id: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (id) {
            0 -> scope.get<LiteApiClient>(LiteApiClient::class, null)
                .createService(VideoApi::class.java) as VideoApi
            else -> InboxRepositoryImp(scope.get<InboxApi>(InboxApi::class, null))
        }
    }
}
