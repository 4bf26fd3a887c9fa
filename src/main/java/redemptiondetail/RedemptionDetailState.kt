package redemptiondetail

import com.zenverex.hklungfung.datas.models.redeems.Redeem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The redemption shown on the detail page and the list items built from it (banner, basic info,
 * description, terms).
 */
class RedemptionDetailState {
    val componentItems = ArrayList<Any>()
    val componentsFlow = MutableStateFlow<List<Any>>(emptyList())
    val redeemFlow = MutableStateFlow<Redeem?>(null)
}
