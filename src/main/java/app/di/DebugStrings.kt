/*
 * Formats any object as its full class name, '@', and its hash code.
 */
package app.di

import org.koin.ext.getFullName

fun <T: Any> T.describeObject(): String {
    return "${this::class.getFullName()}@${this.hashCode()}"
}
