/*
 * Contract for handling an error with an Android Context.
 */
package app.errors

import android.content.Context

interface ErrorHandler {
    fun handle(context: Context)
}
