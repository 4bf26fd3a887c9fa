/*
 * Route key identified by a class, whose equality and hash come from the name that
 * ClassNameResolver resolves.
 */
package app.nav.keys

import app.reflect.ClassNameResolver
import kotlin.reflect.KClass

class TypeRouteKey(val type: KClass<*>) : RouteKey {
    val value = ClassNameResolver.resolve(type)

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // The exact class check stops subclasses from comparing equal, and it guarantees that the
        // cast below succeeds.
        other == null || this::class != other::class -> false
        else -> value == (other as TypeRouteKey).value
    }

    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "q:'$value'"
}
