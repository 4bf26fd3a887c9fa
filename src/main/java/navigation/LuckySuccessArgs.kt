package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The lucky draw's success page arguments: the draws left and the prize's image.
 */
class LuckySuccessArgs(val count: Int, val url: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("count", count)
        putString("url", url)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LuckySuccessArgs {
            bundle.classLoader = LuckySuccessArgs::class.java.classLoader
            return LuckySuccessArgs(bundle.getInt("count"), bundle.getString("url") ?: "")
        }
    }
}
