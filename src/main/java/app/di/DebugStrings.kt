package app.di

import app.reflect.ClassNameResolver

/**
 * Yields the resolved class name, '@', then the decimal hash code, e.g. Foo@12345.
 */
fun <T: Any> T.describeObject(): String {
    return "${ClassNameResolver.resolve(this::class)}@${this.hashCode()}"
}
