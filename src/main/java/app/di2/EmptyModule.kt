/*
 * Module initializer whose invoke registers nothing, leaving the given module unchanged.
 */
package app.di2

import org.koin.core.module.Module as ModuleDefinition

class EmptyModule : Function1<ModuleDefinition, Unit> {
    override fun invoke(moduleDefinition: ModuleDefinition) {
    }
}
