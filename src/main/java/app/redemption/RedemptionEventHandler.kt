/*
 * Groups four callbacks chosen by kind. Kind 0 shows points and stamps on the redemption screen.
 * Kind 1 configures Koin for the application. Kind 2 writes a referral code extra. Any other kind
 * reports an error on a common base activity. Each branch casts owner and the argument to its own
 * types.
 */
package app.redemption

import target.DeepLinkTarget
import app.di2.DefinitionRegistry
import app.user.UserInfo
import com.ralvarex.common.bases.BaseCommonActivity
import com.zenverex.hklungfung.LungFungApplication
import com.zenverex.hklungfung.ui.redemptions.RedemptionActivity
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import app.util2.BundleWriter

class RedemptionEventHandler(private val owner: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = owner as RedemptionActivity
                val it = p1 as UserInfo?
                it?.takeIf { it != UserInfo.EMPTY }?.let(activity::showPointsAndStamps)
                return Unit
            }
            1 -> {
                val application = owner as LungFungApplication
                val koinApplication = p1 as KoinApplication
                // Koin logs only at error level, and the application is registered as the Android
                // context that its definitions resolve.
                koinApplication.androidLogger(Level.ERROR)
                koinApplication.androidContext(application)
                // All five modules are loaded in a single call, so each definition in them is
                // available once this block has run.
                koinApplication.modules(DefinitionRegistry.appModule, DefinitionRegistry.secondAppModule,
                        DefinitionRegistry.emptyModule, DefinitionRegistry.registrarModule,
                        DefinitionRegistry.viewModelModule)
                return Unit
            }
            2 -> {
                val target = owner as DeepLinkTarget
                val p1 = p1 as BundleWriter
                // The cast to RegisterTarget throws for any other DeepLinkTarget, so this block
                // must only be built for register links.
                p1.putString("refCodeExtra", (target as DeepLinkTarget.RegisterTarget).refCode)
                return Unit
            }
            else -> {
                val activity = owner as BaseCommonActivity
                val it = p1 as Throwable
                // The throwable is shown by the activity rather than rethrown.
                activity.showError(it)
                return Unit
            }
        }
    }
}
