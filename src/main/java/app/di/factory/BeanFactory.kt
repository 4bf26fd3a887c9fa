/*
 * Creates beans by passing the context straight to the inherited resolve, adding no logic.
 */
package app.di.factory

import org.koin.core.definition.BeanDefinition

class BeanFactory<T>(def: BeanDefinition<T>) : FactoryBase<T>(def) {
    override fun create(context: BeanContext): T {
        return resolve(context)
    }
}
