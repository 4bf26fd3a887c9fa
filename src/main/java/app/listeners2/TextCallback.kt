/*
 * A callback with two string events, one for messages and one for actions.
 */
package app.listeners2

interface TextCallback {
    fun onMessage(value: String)
    fun onAction(value: String)
}
