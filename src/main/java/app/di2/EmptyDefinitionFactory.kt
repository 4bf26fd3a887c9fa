/*
 * Koin definition that returns a new TypedListAdapter on each call, without any scope lookups or
 * parameters.
 */
package app.di2

import adapter.TypedListAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EmptyDefinitionFactory : Function2<Scope, ParametersHolder, TypedListAdapter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TypedListAdapter {
        return TypedListAdapter()
    }
}
