/*
 * Builds a text key from a class's full name and a scope qualifier.
 */
package core.qualifier

import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName
import kotlin.reflect.KClass

internal fun qualify(clazz: KClass<*>, scopeQualifier: Qualifier) = clazz.getFullName() + "::" + scopeQualifier
