package stamp

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The treasure detail screen's navigation arguments: the id of the held gift or coupon to show.
 */
class StampCampaign(val idExtra: Long) : NavArgs {

    companion object {
        // A missing id reads as -1, as the list's action leaves it when unset.
        @JvmStatic
        fun fromBundle(bundle: Bundle) = StampCampaign(bundle.getLong("idExtra", -1L))
    }
}
