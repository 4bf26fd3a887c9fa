package app.ui.handlers2

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The redemption detail page's navigation arguments: the redemption's id under idExtra, -1 when
 * absent.
 */
class RedemptionDetailUseCase(val redeemId: Long = -1L) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putLong("idExtra", redeemId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedemptionDetailUseCase {
            bundle.classLoader = RedemptionDetailUseCase::class.java.classLoader
            return RedemptionDetailUseCase(bundle.getLong("idExtra", -1L))
        }
    }
}
