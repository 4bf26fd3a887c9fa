package app.di2

import app.setup.KoinModuleRegistrar

/**
 * Each module is built once, on first access to this object.
 */
object DefinitionRegistry {
    val appModule: k8.a_2 = q8.a_2.a(AppModule())
    val registrarModule: k8.a_2 = q8.a_2.a(KoinModuleRegistrar(1))
    val secondAppModule: k8.a_2 = q8.a_2.a(AppModule2())
    val emptyModule: k8.a_2 = q8.a_2.a(EmptyModule())
    val viewModelModule: k8.a_2 = q8.a_2.a(ViewModelModule())
}
