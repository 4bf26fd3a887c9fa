package app.di

import org.koin.core.Koin

/**
 * Reference to the current instance of Koin
 */
interface KoinAware {
    /**
     * Implementers supply the Koin container; KoinScopeAware extends this with a scope.
     */
    fun getKoin(): Koin
}
