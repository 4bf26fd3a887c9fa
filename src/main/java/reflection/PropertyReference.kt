/*
 * Turns an owner class, property name, signature and flags into a KProperty1 through the Kotlin
 * runtime's Reflection factory.
 */
package reflection

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1

internal fun toKotlinProperty(owner: Class<*>?, name: String?, signature: String?, flags: Int): KProperty1<*, *> {
    return Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))
}
