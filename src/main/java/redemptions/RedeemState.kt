package redemptions

import app.request.RedemptionListRequest
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * request is the one list request the page's paging source reads; it is changed in place and then
 * published through state, which makes the page refresh.
 */
class RedeemState {
    val request = RedemptionListRequest()
    val state = MutableStateFlow(RedemptionListRequest())
}
