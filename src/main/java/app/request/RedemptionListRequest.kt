/*
 * Describes a request for one page of redemptions, filtered by type. By default the type is ALL
 * and both paging values are 0 until the setters change them. sign stamps dt and cc, and the
 * checksum is built from the prefix "list", the time and the type's value. Because paging is not
 * part of the checksum, page and perPage can be changed after signing without changing cc. equals
 * and hashCode compare all five fields.
 */
package app.request

import utils.DateFormats
import app.support.CacheKeyHelper
import com.google.gson.annotations.SerializedName
import com.zenverex.hklungfung.datas.enums.RedeemType
import java.util.Date

class RedemptionListRequest {
    @SerializedName("redemption_type")
    private var type: RedeemType = RedeemType.ALL
    /**
     * Stays 0 unless setPerPage is called.
     */
    @SerializedName("per_page")
    private var perPage: Int = 0
    @SerializedName("page")
    private var page: Int = 0
    @SerializedName("dt")
    private var dateTime: String = ""
    @SerializedName("cc")
    private var signature: String = ""

    fun setPage(page: Int) {
        this.page = page
    }

    fun setPerPage(perPage: Int) {
        this.perPage = perPage
    }

    fun setType(type: RedeemType) {
        this.type = type
    }

    // Stamps the request time and its checksum over action, time and list type
    fun sign() {
        dateTime = DateFormats.format(
            Date(), DateFormats.SERVER_DATE_TIME_PATTERN
        )
        // Uses type.value rather than the enum name; page and perPage are not included.
        signature = CacheKeyHelper.toSHA256(
            "list${dateTime}${type.value}"
        )
    }

    override fun toString(): String {
        return "RedemptionListRequest(" +
                "type=$type, " +
                "perPage=$perPage, " +
                "page=$page, " +
                "dt=$dateTime, " +
                "cc=$signature" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and objects of any other class before the unchecked cast below.
        if (javaClass != other?.javaClass) return false

        other as RedemptionListRequest

        if (type != other.type) return false
        if (perPage != other.perPage) return false
        if (page != other.page) return false
        if (dateTime != other.dateTime) return false
        if (signature != other.signature) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Int fields are added directly, without calling hashCode, before each multiply by 31.
        result = 31 * result + perPage
        result = 31 * result + page
        result = 31 * result + dateTime.hashCode()
        result = 31 * result + signature.hashCode()
        return result
    }


}
