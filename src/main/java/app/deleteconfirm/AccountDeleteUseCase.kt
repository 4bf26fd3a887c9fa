package app.deleteconfirm

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the account delete confirm page: the reason the member typed on the page
 * before.
 */
class AccountDeleteUseCase(val reason: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("reason", reason) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountDeleteUseCase {
            bundle.classLoader = AccountDeleteUseCase::class.java.classLoader
            // The reason page may put the typed text itself, so it is read as a CharSequence.
            val reason = bundle.getCharSequence("reason")?.toString()
                ?: throw IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue")
            return AccountDeleteUseCase(reason)
        }
    }
}
