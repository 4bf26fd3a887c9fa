package app.di2

import events.InboxEvents
import org.koin.core.scope.Scope

class StaticServiceDefinitionFactory : Function2<Scope, l8.a_2, InboxEvents> {
    override fun invoke(p1: Scope, p2: l8.a_2): InboxEvents {
        // Uses neither p1 nor p2; each call returns a fresh instance.
        return InboxEvents()
    }
}
