package app.setup

import com.zenverex.hklungfung.ui.register.RegisterActivity
import app.util2.BundleWriter

/**
 * Passes the referral code the register screen was started with on to the next screen.
 */
class RefCodeBundleWriter(
    private val activity: RegisterActivity
) : (BundleWriter) -> Unit {
    override fun invoke(writer: BundleWriter) {
        val intent = activity.intent
        // If the starting intent has no referral code, the extra is written as null.
        writer.putString(
            "refCodeExtra",
            intent?.getStringExtra("refCodeExtra")
        )
    }
}
