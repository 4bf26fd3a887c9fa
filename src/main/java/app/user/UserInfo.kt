/*
 * Holds one member's profile, contact and loyalty figures, with dob and expiryDate kept as Long
 * values.
 */
package app.user

import com.zenverex.hklungfung.datas.enums.Gender

data class UserInfo(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val phone: String,
    val phoneCode: String,
    val email: String,
    val dob: Long,
    val gender: Gender,
    val memberTier: String,
    val memberCode: String,
    val tier: Int,
    val points: Int,
    val stamps: Int,
    val treasure: Int,
    val expiryDate: Long
) {

    companion object {
        /**
         * Shared default instance where numbers are zero, gender is UNKNOWN and phoneCode is
         * preset to "852". Because this is a data class, another instance equals it when every
         * field matches.
         */
        val EMPTY = UserInfo(
            id = 0,
            firstName = "",
            lastName = "",
            phone = "",
            phoneCode = "852",
            email = "",
            dob = 0,
            gender = Gender.UNKNOWN,
            memberTier = "",
            memberCode = "",
            tier = 0,
            points = 0,
            stamps = 0,
            treasure = 0,
            expiryDate = 0
        )
    }

}
