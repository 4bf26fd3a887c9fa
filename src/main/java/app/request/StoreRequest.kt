/*
 * Gson body for a paged store list query. refreshSignature stamps dt with the current date-time
 * and derives cc from it, so call it after setting perPage and before each send.
 */
package app.request

import app.support.CacheKeyHelper
import utils.DateFormats
import com.google.gson.annotations.SerializedName

data class StoreRequest(
    @SerializedName("per_page")
    var perPage: Int = 0,

    @SerializedName("page")
    var page: Int = 0,

    @SerializedName("search_str")
    var searchText: String? = null,

    @SerializedName("district_id")
    var districtId: Long? = null,

    @SerializedName("dt")
    private var dt: String = "",

    @SerializedName("cc")
    private var cc: String = ""
) {

    fun refreshSignature() {
        this.dt = DateFormats.currentDateTime()
        // Only perPage is signed; page, searchText and districtId never affect cc.
        val plainKey = "list$dt$perPage"
        this.cc = CacheKeyHelper.toSHA256(plainKey)
    }

    // Requests never compare equal; the hash follows the date-time only.
    override fun equals(other: Any?): Boolean = false

    override fun hashCode(): Int = dt.hashCode()
}
