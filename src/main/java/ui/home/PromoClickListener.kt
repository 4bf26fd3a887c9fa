/*
 * Click handler that passes its stored promotion to the delegate's callback.
 */
package ui.home

import android.view.View
import com.zenverex.hklungfung.datas.models.home.LatestPromo

class PromoClickListener(val binder : PromoDelegate,val promo: LatestPromo) : (View) -> Unit{
    override fun invoke(v: View) {
        binder.callback(promo)
    }

}
