/*
 * Builds the value once from the first get's argument, under a lock, and caches it. Later calls
 * ignore their argument.
 */
package app.network

open class LazyValue<T, in A>(creator: (A) -> T) {
    /**
     * Cleared after the value is created, so the lambda and what it captures can be collected.
     */
    private var creator: ((A) -> T)? = creator

    @Volatile var value: T? = null

    operator fun get(args: A): T {
        return value ?: synchronized(this) {
            value ?: creator!!(args).also { value = it }.also { creator = null }
        }
    }
}
