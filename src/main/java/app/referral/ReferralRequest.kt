/*
 * Request body for a referral code, serialized by Gson under short keys. The dt and cc fields stay
 * empty until computeChecksum runs.
 */
package app.referral

import utils.DateFormats
import app.support.CacheKeyHelper
import com.google.gson.annotations.SerializedName

class ReferralRequest(refCode:String = "") {

    @SerializedName( "referral_id")
    private var referralId: String = refCode

    @SerializedName( "dt")
    private var dateTime: String = ""

    @SerializedName( "cc")
    private var checksum: String = ""

    fun computeChecksum() {
        dateTime = DateFormats.currentDateTime()
        // The hash covers a fixed prefix, the timestamp and the code in that order, so any change
        // to them changes cc.
        val checksumString = "referralCheck$dateTime$referralId"
        checksum = CacheKeyHelper.toSHA256(checksumString)
    }

}
