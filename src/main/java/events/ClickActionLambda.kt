/*
 * Supplies two callbacks. One fills launch extras for a click on an inbox notification. The other
 * forwards the content of a one-shot event to a wrapped function.
 */
package events

import app.util2.BundleWriter
import app.util2.build
import app.utils.OneShot
import com.zenverex.hklungfung.services.FirebaseCloudMessagingService

// Shared callback; kind selects which of the bodies runs.
class ClickActionLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val notification = target as FirebaseCloudMessagingService.Notification
                val writer = arg as BundleWriter
                // Any failure while reading targetId is printed and treated as missing, and a
                // missing id becomes -1. For example, targetId 42 yields an argsExtra bundle
                // holding idExtra 42, plus clickExtra 42 on the outer writer.
                val targetId: Long? = try {
                    notification.targetId
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                val longValue = targetId ?: -1L
                writer.putParcelable("InboxActivity#argsExtra", build(ExtraBundleLambda(longValue)))
                writer.putLong(longValue, "notification#clickExtra")
                writer.putString("InboxActivity#START_TO", "InboxActivity#DETAIL")
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as (Any?) -> Any?
                val event = arg as OneShot<*>
                val content = event.take()
                // The wrapped function runs only when take() returns content. A null result means
                // nothing is delivered.
                if (content != null) {
                    function(content)
                }
                return Unit
            }
        }
    }
}
