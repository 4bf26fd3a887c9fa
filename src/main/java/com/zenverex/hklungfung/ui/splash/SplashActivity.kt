/*
 * The splash screen starts the view model's initial load, hands it the launching intent, and then
 * collects two flows. Each deep-link target from eventFlow becomes a pair of parent activity
 * classes and a destination intent. A TaskStackBuilder then starts those activities together, so
 * that Back from the destination walks through the parents. A target with an empty or -1 id
 * becomes null, and nothing is started for it. When the state turns Loaded, the screen opens
 * MainActivity and finishes itself, and system bars are hidden on every window focus change.
 */
package com.zenverex.hklungfung.ui.splash

import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import app.ext.RedemptionDetailBundle
import app.ext.hideSystemBars
import app.redemption.RedemptionEventHandler
import app.ui.callbacks.NavigationClickAction
import app.ui.handlers3.IdBundleInitializer
import app.util2.BundleWriter
import app.util2.build
import target.DeepLinkTarget
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnActivity
import com.zenverex.hklungfung.ui.before_login.BeforeLoginActivity
import com.zenverex.hklungfung.ui.discover.detail.DiscoverDetailActivity
import com.zenverex.hklungfung.ui.main.MainActivity
import com.zenverex.hklungfung.ui.product.detail.ProductDetailActivity
import com.zenverex.hklungfung.ui.redemptions.RedemptionActivity
import com.zenverex.hklungfung.ui.register.RegisterActivity
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : BaseActivity(R.layout.activity_splash) {

    /**
     * Resolved lazily through Koin's viewModel delegate, so the same instance is kept across
     * configuration changes.
     */
    private val viewModel: SplashViewModel by viewModel()

    override fun onInitialLoad(initialLoad: Boolean) {
        super.onInitialLoad(initialLoad)
        // initial() runs only when the base class reports an initial load, so the marketing fetch
        // is not repeated on other calls.
        if (initialLoad) viewModel.initial()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The empty Intent fallback has no data, so handleIntent then sends no target.
        viewModel.handleIntent(getIntent() ?: Intent())
        launchAndRepeatCreatedOnActivity {
            // collectLatest cancels the handling of an earlier target if a newer one arrives
            // before it finishes.
            viewModel.eventFlow.collectLatest { target->
                when(target){
                    is DeepLinkTarget.RegisterTarget->{
                        // An empty refCode, like an id of -1 below, gives null, so no
                        // activities are started for that target.
                        if(target.refCode.isNotEmpty()){
                            // The cast lets build take the RedemptionEventHandler as a
                            // BundleWriter receiver lambda, and the resulting extras go to
                            // RegisterActivity.
                            val bundle = build(RedemptionEventHandler(target, 2) as BundleWriter.() -> Unit)
                            // The pair's first element lists the classes whose parent chains go
                            // underneath, and the second is the activity opened on top.
                            val newIntent = listOf(BeforeLoginActivity::class.java) to Intent(this@SplashActivity,
                                RegisterActivity::class.java
                            ).putExtras(bundle)
                            newIntent
                        }else{
                            null
                        }
                    }
                    is DeepLinkTarget.ProductTarget->{
                        if(target.id.isNotEmpty()){
                            val bundle = build(NavigationClickAction(target.id, 3) as BundleWriter.() -> Unit)
                            val newIntent = listOf(MainActivity::class.java) to Intent(this@SplashActivity,
                                ProductDetailActivity::class.java
                            ).putExtras(bundle)
                            newIntent
                        }else{
                            null
                        }
                    }
                    is DeepLinkTarget.NewsTarget->{
                        // -1L marks a news target without an id.
                        if(target.id != -1L){
                            val bundle = build(IdBundleInitializer(target.id))
                            val newIntent = listOf(MainActivity::class.java) to Intent(this@SplashActivity,
                                DiscoverDetailActivity::class.java
                            ).putExtras(bundle)
                            newIntent
                        }else{
                            null
                        }
                    }
                    is DeepLinkTarget.CouponTarget->{
                        if(target.id != -1L){
                            val bundle = build(RedemptionDetailBundle(target.id))
                            val newIntent = listOf(MainActivity::class.java) to Intent(this@SplashActivity,
                                RedemptionActivity::class.java
                            ).putExtras(bundle)
                            newIntent
                        }else{
                            null
                        }
                    }
                    else->null
                }?.apply {
                    // For a ProductTarget with id "abc", MainActivity's declared parent chain is
                    // added first. ProductDetailActivity carrying "abc" is then added with its own
                    // parents, and startActivities launches the whole stack at once.
                    TaskStackBuilder.create(applicationContext)
                        .apply {
                            first.forEach { addParentStack(it) }
                            addNextIntentWithParentStack(second)
                            startActivities()
                        }
                }
            }
        }

        launchAndRepeatCreatedOnActivity{
            viewModel.state.collect {
                when(it){
                    is SplashState.Loaded->{
                        // The bundle is empty, so MainActivity receives no carried data from the
                        // splash.
                        val carriedData = Bundle()
                        MainActivity.start(this@SplashActivity, carriedData)
                        // Finishing removes the splash screen, so Back from MainActivity does not
                        // return to it.
                        finish()
                    }
                    SplashState.Loading -> {}
                }
            }
        }

    }

    @Suppress("DEPRECATION")
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Called on every focus change, so bars hidden before are hidden again after focus comes
        // back, for example when a dialog closes.
        hideSystemBars()
    }

}
