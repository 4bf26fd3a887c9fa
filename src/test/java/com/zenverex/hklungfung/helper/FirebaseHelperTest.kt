package com.zenverex.hklungfung.helper

import android.content.Intent
import android.os.Looper
import com.zenverex.hklungfung.ui.splash.SplashViewModel
import hk.lungfung.crm.AppTestRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import target.DeepLinkTarget

@RunWith(AppTestRunner::class)
class FirebaseHelperTest {
    // Runs block off the main thread while the main looper (where the results arrive) keeps going
    private fun <T> await(block: suspend () -> T): T {
        var result: Result<T>? = null
        CoroutineScope(Dispatchers.IO).launch { result = runCatching { block() } }
        val deadline = System.currentTimeMillis() + 20000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result!!.getOrThrow()
    }

    // The referral, news, product and coupon shares make a short link that the splash resolves
    // back to the same target
    @Test
    fun sharedLinksLeadBackToTheirTargets() {
        val context = RuntimeEnvironment.getApplication()
        val splash = GlobalContext.get().get<SplashViewModel>()
        listOf(
            Triple("register", mapOf("ref_code" to "REFCHAN01"), DeepLinkTarget.RegisterTarget("REFCHAN01")),
            Triple("news", mapOf("id" to 7L), DeepLinkTarget.NewsTarget(7L)),
            Triple("product", mapOf("barcode" to "4891234567890"), DeepLinkTarget.ProductTarget("4891234567890")),
            Triple("coupon", mapOf("id" to 5L), DeepLinkTarget.CouponTarget(5L)),
        ).forEach { (type, params, target) ->
            val link = await { FirebaseHelper.generateLink(type, params + ("sd" to "Shared"), context).first() }
            splash.handleIntent(Intent(Intent.ACTION_VIEW, link))
            assertEquals(target, await { splash.eventFlow.first() })
        }
    }
}
