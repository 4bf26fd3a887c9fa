/*
 * Starts the profile screen from the profile fragment's context with an empty extras bundle;
 * requireContext throws when the fragment is not attached rather than returning null.
 */
package app.profile.callbacks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenverex.hklungfung.ui.main.fragments.profile.ProfileFragment
import com.zenverex.hklungfung.ui.profile.ProfileActivity

class ProfileActivityLauncher(private val fragment: ProfileFragment) : () -> Any? {
    override fun invoke(): Any? {
        val ctx: Context? = fragment.requireContext()
        val bundle = Bundle()
        val intent = Intent(ctx, ProfileActivity::class.java)
        intent.putExtras(bundle)
        if (ctx != null) {
            ctx.startActivity(intent)
        }
        return Unit
    }
}
