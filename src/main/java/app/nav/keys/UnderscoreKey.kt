/*
 * Route key where every instance equals every other and prints as an underscore.
 */
package app.nav.keys

class UnderscoreKey : RouteKey {
    override fun equals(other: Any?): Boolean = this === other || other is UnderscoreKey && toString() == "_"
    override fun hashCode(): Int = toString().hashCode()
    override fun toString(): String = "_"
}
