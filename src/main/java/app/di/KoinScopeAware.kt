/*
 * Extends KoinAware with access to a Koin Scope alongside the Koin instance.
 */
package app.di

import org.koin.core.scope.Scope

interface KoinScopeAware: KoinAware {
    fun getScope(): Scope
}
