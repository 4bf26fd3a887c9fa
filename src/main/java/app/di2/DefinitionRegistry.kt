/*
 * Holds five Koin modules, each built once from a declaration lambda when the object is first
 * accessed. Only the registrar module is given a variant, which is 1.
 */
package app.di2

import app.setup.KoinModuleRegistrar
import org.koin.core.module.Module
import org.koin.dsl.module

object DefinitionRegistry {
    val appModule: Module = module(moduleDeclaration = AppModule())
    val registrarModule: Module = module(moduleDeclaration = KoinModuleRegistrar(1))
    val secondAppModule: Module = module(moduleDeclaration = AppModule2())
    val emptyModule: Module = module(moduleDeclaration = EmptyModule())
    val viewModelModule: Module = module(moduleDeclaration = ViewModelModule())
}
