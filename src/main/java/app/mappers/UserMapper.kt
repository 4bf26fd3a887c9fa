/*
 * Builds a UserInfo from an ApiError by position, so argument order must match the constructor.
 * The id and the eleventh value are fixed at 0, null counters default to 0, and a null result from
 * DateFormats.toMillis becomes 0.
 */
package app.mappers

import utils.DateFormats
import app.response.ApiError
import app.user.UserInfo

import com.zenverex.hklungfung.datas.enums.Gender

fun ApiError.toUser(): UserInfo {
    return UserInfo(
        0L,
        this.email ?: "",
        this.phone ?: "",
        this.firstName ?: "",
        this.lastName ?: "",
        this.nickName ?: "",
        DateFormats.toMillis(this.createdAt) ?: 0L,
        this.gender ?: Gender.UNKNOWN,
        this.zipCode ?: "",
        this.city ?: "",
        0,
        this.campaigns ?: 0,
        this.stamps ?: 0,
        this.submission ?: 0,
        DateFormats.toMillis(this.tokenExpiryAt) ?: 0L,
    )
}
