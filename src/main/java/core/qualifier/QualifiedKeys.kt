package core.qualifier

import app.nav.keys.RouteKey
import app.reflect.ClassNameResolver
import kotlin.reflect.KClass

/**
 * Builds the key as the resolved class name, then "::", then the qualifier's string form.
 */
internal fun qualify(clazz: KClass<*>, scopeQualifier: RouteKey) = ClassNameResolver.resolve(clazz) + "::" + scopeQualifier
