/*
 * Replaces only the gender in the user info and publishes the new copy.
 */
package com.zenverex.hklungfung.ui.profile.fragments.detail

import com.zenverex.hklungfung.datas.enums.Gender

fun ProfileDetailViewModel.updateGender(gender: Gender) {
    launch {
        userInfo = userInfo.copy(gender = gender)
        userInfoStateFlow.value = userInfo
    }
}
