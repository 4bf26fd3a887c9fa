/*
 * Koin definition lambda whose result depends on the variant fixed at construction. One instance
 * wires the inbox API service through the shared ApiClient, and the other builds the account
 * repository from two scope lookups.
 */
package app.di2

import api.InboxApi
import com.zenverex.hklungfung.datas.responsitory.AccountRepositoryImp
import network.ApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountRepositoryDefinitionFactory(val variant: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // 0 builds the API service, any other value a new repository
        return when (variant) {
            0 -> p1.get<ApiClient>().createService(InboxApi::class.java)
            else -> AccountRepositoryImp(p1.get(), p1.get())
        }
    }
}
