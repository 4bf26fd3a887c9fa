/*
 * Performs one of three activity actions chosen by kind: leaving the before-login screen for
 * login, writing the current discovery's video url into a bundle being built, or closing the store
 * detail screen.
 */
package app.handlers

import android.content.Intent
import android.os.Bundle
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.datas.local.entities.DiscoveryEntity
import com.zenverex.hklungfung.ui.before_login.BeforeLoginActivity
import com.zenverex.hklungfung.ui.discover.detail.DiscoverDetailActivity
import com.zenverex.hklungfung.ui.login.LoginActivity
import com.zenverex.hklungfung.ui.store.detail.StoreDetailActivity
import app.util2.BundleWriter

/**
 * Handlers bound to an activity; kinds 0 and 2 take a clicked view,
 * kind 1 fills the video player's start extras.
 */
class LoginRedirectHandler(
    private val activity: BaseActivity,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (kind) {
            0 -> {
                val beforeLogin = activity as BeforeLoginActivity
                val bundle = Bundle()
                val intent = Intent(beforeLogin, LoginActivity::class.java)
                // FLAG_ACTIVITY_FORWARD_RESULT passes any result this screen owed its caller on to
                // the login screen; finishing right after drops before-login from the back stack.
                intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                intent.putExtras(bundle)
                beforeLogin.startActivity(intent)
                beforeLogin.finish()
            }
            1 -> {
                val detail = activity as DiscoverDetailActivity
                val writer = it as BundleWriter
                // Takes whatever entity the view model holds at this moment; if none is loaded
                // yet, urlExtra is written as null.
                val discovery: DiscoveryEntity? = detail.viewModel.entityState.value
                writer.putString("urlExtra", discovery?.videoUrl)
            }
            else -> {
                val storeDetail = activity as StoreDetailActivity
                storeDetail.finish()
            }
        }
    }
}
