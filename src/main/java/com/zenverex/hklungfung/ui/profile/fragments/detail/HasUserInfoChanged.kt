/*
 * Decides whether a profile edit needs saving and builds the update request in the same call.
 */
package com.zenverex.hklungfung.ui.profile.fragments.detail

import com.zenverex.hklungfung.network.requests.ProfileUpdateRequest
import java.util.Date
import app.user.UserInfo
import utils.DateFormats

// Compares the stored user info with the edited one and builds the update request from the edited info.
fun hasUserInfoChanged(
    oldUserInfo: UserInfo,
    newUserInfo: UserInfo
): Pair<Boolean, ProfileUpdateRequest> {
    val oldFirstName = oldUserInfo.firstName
    val newFirstName = newUserInfo.firstName
    val newGender = newUserInfo.gender
    val newDob = newUserInfo.dob
    val newEmail = newUserInfo.email
    val newLastName = newUserInfo.lastName
    // True when any of the five compared fields differs, false only when all are equal.
    val hasChanged = !(
            oldFirstName == newFirstName
                    && oldUserInfo.lastName == newLastName
                    && oldUserInfo.email == newEmail
                    && oldUserInfo.dob == newDob
                    && oldUserInfo.gender == newGender
            )
    // The request is built from the new info whatever the flag says.
    return hasChanged to ProfileUpdateRequest().apply {
        firstName = newUserInfo.firstName
        lastName = newLastName
        email = newEmail
        // Date of birth is held as epoch milliseconds and sent as text formatted by DateFormats.
        dob = DateFormats.format(Date(newDob))
        gender = newGender
    }
}
