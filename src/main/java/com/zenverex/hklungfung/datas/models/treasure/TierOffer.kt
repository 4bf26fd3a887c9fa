package com.zenverex.hklungfung.datas.models.treasure

/**
 * What one stamp tier offers the member (tier 1 first); its content is the text the stamps page
 * shows when the member asks what the collected stamps can be redeemed for.
 */
data class TierOffer(
    val tier: Int,
    val tierContent: TierContent
) {
    data class TierContent(val content: String)
}
