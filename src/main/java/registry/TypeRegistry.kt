/*
 * Looks up adapter registrations by item class or by index, and removes them by class.
 */
package registry

interface TypeRegistry {
    fun indexOfType(clazz: Class<*>): Int

    fun unregister(clazz: Class<*>): Boolean

    fun <T> getType(index: Int): TypeKey<T>
}
