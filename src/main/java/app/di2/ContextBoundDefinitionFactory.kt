package app.di2

import app.network.NetworkMonitor
import org.koin.core.scope.Scope

class ContextBoundDefinitionFactory : Function2<Scope, l8.a_2, NetworkMonitor> {
    override fun invoke(p1: Scope, p2: l8.a_2): NetworkMonitor {
        // The one dependency comes from p1 and must be registered there.
        return NetworkMonitor(p1.get())
    }
}
