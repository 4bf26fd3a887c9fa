/*
 * Koin definition that wraps the unqualified ScanApi from the resolving scope in a new
 * ProductRepository; the parameters holder goes unused.
 */
package app.di2

import api.ScanApi
import org.koin.core.parameter.ParametersHolder
import com.zenverex.hklungfung.repositories.ProductRepository
import org.koin.core.scope.Scope

class ProductRepositoryDefinition : Function2<Scope, ParametersHolder, ProductRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductRepository {
        return ProductRepository(scope.get<ScanApi>(ScanApi::class, null))
    }
}
