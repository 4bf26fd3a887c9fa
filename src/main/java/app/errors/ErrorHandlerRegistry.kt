/*
 * Single process-wide mutable map from integer keys to error handlers.
 */
package app.errors

object ErrorHandlerRegistry {
    val handlers = HashMap<Int, ErrorHandler>()
}
