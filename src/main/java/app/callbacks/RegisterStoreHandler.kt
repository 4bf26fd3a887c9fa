/*
 * Serves three callbacks chosen by kind. Kind 0 opens registration from the login screen. Kind 1
 * opens the detail screen for a tapped store. Any other kind is a bundle-building block: owner is
 * the video and the argument is the BundleWriter. ActionClickHandler builds a handler this way and
 * passes it to the bundle builder.
 */
package app.callbacks

import android.content.Intent
import android.view.View
import com.zenverex.hklungfung.datas.models.engagement.EVideo
import com.zenverex.hklungfung.datas.models.store.Store
import com.zenverex.hklungfung.ui.login.LoginActivity
import com.zenverex.hklungfung.ui.main.fragments.store.page.StorePageFragment
import com.zenverex.hklungfung.ui.register.RegisterActivity
import com.zenverex.hklungfung.ui.store.detail.StoreDetailActivity
import app.util2.BundleWriter
import app.util2.build as bundle
import app.profile.callbacks.StoreExtrasWriter

class RegisterStoreHandler(private val owner: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = owner as LoginActivity
                val it = p1 as View
                RegisterActivity.start(activity)
                return Unit
            }
            1 -> {
                val fragment = owner as StorePageFragment
                val store = p1 as Store
                // StoreExtrasWriter with kind 1 fills the bundle from the store, and those extras
                // are then copied onto the intent for StoreDetailActivity.
                val bundle = bundle(StoreExtrasWriter(store, 1) as BundleWriter.() -> Unit)
                // The fragment's context starts the activity, so requireContext throws if the
                // fragment is not attached.
                val context = fragment.requireContext()
                val intent = Intent(context, StoreDetailActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
                return Unit
            }
            else -> {
                // Here owner is the video rather than a screen, because this branch runs as a
                // block applied to a BundleWriter.
                val video = owner as EVideo
                val p1 = p1 as BundleWriter
                p1.putString("urlExtra", video.url)
                return Unit
            }
        }
    }
}
