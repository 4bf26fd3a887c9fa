package app.di2

import adapter.PagingTypedAdapter
import org.koin.core.scope.Scope

class EmptyFactoryDefinitionFactory : Function2<Scope, l8.a_2, PagingTypedAdapter<*>> {
    override fun invoke(p1: Scope, p2: l8.a_2): PagingTypedAdapter<*> {
        // No scope lookups; each call constructs a separate paging adapter.
        return PagingTypedAdapter<Any>(null)
    }
}
