/*
 * Swallows every JavaScript console message by reporting each one as already handled.
 */
package webviewer

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

internal class QuietChromeClient: WebChromeClient() {

    override fun onConsoleMessage(message: ConsoleMessage?): Boolean = true
}
