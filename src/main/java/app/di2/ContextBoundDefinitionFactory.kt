/*
 * Koin definition that builds a NetworkMonitor from one dependency resolved in the calling scope
 * and ignores any injection parameters.
 */
package app.di2

import app.network.NetworkMonitor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContextBoundDefinitionFactory : Function2<Scope, ParametersHolder, NetworkMonitor> {
    override fun invoke(p1: Scope, p2: ParametersHolder): NetworkMonitor {
        return NetworkMonitor(p1.get())
    }
}
