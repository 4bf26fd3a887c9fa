/*
 * Koin definition that creates a new ErrorMessageProvider on each call and needs nothing from the
 * scope or the parameters.
 */
package app.di2

import app.support.ErrorMessageProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceInstanceFactory : Function2<Scope, ParametersHolder, ErrorMessageProvider> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ErrorMessageProvider {
        return ErrorMessageProvider()
    }
}
