/*
 * Gson maps the home reply's snake_case JSON fields onto these classes by their SerializedName
 * keys. Nested classes hold the promos, the listed gifts and the centre banner. Every field is
 * nullable, so a missing key or a JSON null gives null rather than an error. Gson also gives null
 * for an enum value that the enum does not declare.
 */
package response

import app.response.MainContentResponse
import app.response.MobileVersionResponse
import com.google.gson.annotations.SerializedName
import com.zenverex.hklungfung.datas.enums.LastedBannerType
import com.zenverex.hklungfung.datas.enums.PartyType
import com.zenverex.hklungfung.datas.enums.StockStatus

/**
 * Everything the home page shows in one reply: the latest promos, the gifts and coupons on
 * offer, the centre banner, the main content and the app version the server asks for.
 */
data class HomeResponse(
    @SerializedName("latest_promo")
    val latestPromos: List<Promo>?,
    @SerializedName("redemption_list")
    val redeems: List<Redeem>?,
    @SerializedName("center_banner")
    val centerBanner: CenterBanner?,
    @SerializedName("main_content")
    val mainContent: MainContentResponse?,
    @SerializedName("mobile_version")
    val mobileVersion: MobileVersionResponse?
) {
    /**
     * A promo banner: its image, where its redirect_type points, and the web URL it may open.
     */
    data class Promo(
        @SerializedName("promo_id")
        val id: Long?,
        @SerializedName("image")
        val thumbnail: String?,
        @SerializedName("redirect_type")
        val redirectType: LastedBannerType?,
        @SerializedName("redirect_web_url")
        val redirectWebUrl: String?
    )

    /**
     * A gift or coupon tile, separate from the app's full Redeem model. The JSON title is read
     * into name.
     */
    data class Redeem(
        @SerializedName("redemption_id")
        val id: Long?,
        @SerializedName("title")
        val name: String?,
        @SerializedName("party_type")
        val partyType: PartyType?,
        @SerializedName("image")
        val thumbnail: String?,
        @SerializedName("stock_status")
        val stockStatus: StockStatus?
    )

    /**
     * The centre banner's image and the web page it opens.
     */
    data class CenterBanner(
        @SerializedName("image")
        val image: String?,
        @SerializedName("web_url")
        val webUrl: String?
    )
}
