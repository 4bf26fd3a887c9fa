/*
 * Replaces only the date of birth, in milliseconds, and republishes the user info.
 */
package com.zenverex.hklungfung.ui.profile.fragments.detail

fun ProfileDetailViewModel.updateDOB(dateOfBirth: Long) {
    launch {
        userInfo = userInfo.copy(dob = dateOfBirth)
        userInfoStateFlow.value = userInfo
    }
}
