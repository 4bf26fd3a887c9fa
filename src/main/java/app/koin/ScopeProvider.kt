/*
 * Declares one accessor through which implementers expose a Koin Scope.
 */
package app.koin

import org.koin.core.scope.Scope

interface ScopeProvider {
    fun getScope(): Scope
}
