/*
 * Koin definition that returns a new InboxEvents instance on each call, with no dependencies
 * resolved from the scope.
 */
package app.di2

import events.InboxEvents
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StaticServiceDefinitionFactory : Function2<Scope, ParametersHolder, InboxEvents> {
    override fun invoke(p1: Scope, p2: ParametersHolder): InboxEvents {
        return InboxEvents()
    }
}
