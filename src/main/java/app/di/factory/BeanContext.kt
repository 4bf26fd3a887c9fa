/*
 * Bundles the Koin container, the active scope and optional parameters passed to bean creation.
 */
package app.di.factory

import app.factory.ParametersHolder
import org.koin.core.Koin
import org.koin.core.scope.Scope

class BeanContext(
    val koin: Koin,
    val scope: Scope,
    val parametersHolder: ParametersHolder?
)
