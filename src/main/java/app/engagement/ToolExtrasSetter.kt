package app.engagement

import com.bumptech.glide.load.engine.GlideException
import app.util2.BundleWriter

class ToolExtrasSetter(private val kind: Int) : Function1<Any?, Unit> {

    // Kind 0 fills the video page extras; any other kind takes a Glide load failure and ignores it.
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Throws ClassCastException unless arg is a BundleWriter.
                val extras = arg as BundleWriter
                extras.putString(
                    "EngagementToolActivity#START_TO",
                    "EngagementToolActivity#VIDEO"
                )
            }
            else -> {
                // Only a type check: null passes, any other non-GlideException value throws
                // ClassCastException.
                arg as GlideException?
            }
        }
    }
}
