/*
 * Koin definition that constructs a new PagingTypedAdapter each time it is called, without
 * touching the scope or the parameters.
 */
package app.di2

import adapter.PagingTypedAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EmptyFactoryDefinitionFactory : Function2<Scope, ParametersHolder, PagingTypedAdapter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PagingTypedAdapter {
        return PagingTypedAdapter()
    }
}
