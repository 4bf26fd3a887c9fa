package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * The full (binary) name of a class, e.g. `a.b.Outer$Inner`, looked up once per class.
 */
object ClassNameResolver {
    private val names = ConcurrentHashMap<KClass<*>, String>()

    fun resolve(type: KClass<*>): String = names.getOrPut(type) { type.java.name }
}
