/*
 * Sends the edited user info as a profile update, saves it through the repository, and signals
 * success through the result channel.
 */
package com.zenverex.hklungfung.ui.profile.fragments.detail

import com.zenverex.hklungfung.network.requests.ProfileUpdateRequest
import java.util.Date
import kotlinx.coroutines.flow.first
import utils.DateFormats

fun ProfileDetailViewModel.submit() {
    launch {
        val repository = accountRepository
        showLoading()
        val info = userInfo
        val profile = ProfileUpdateRequest().apply {
            firstName = info.firstName
            lastName = info.lastName
            email = info.email
            dob = DateFormats.format(Date(info.dob))
            gender = info.gender
        }
        // first() waits for one result from the update flow and stops collecting.
        val updateResult = accountRepository.updateProfile(profile)
            .first()
        repository.saveUser(userInfo, false)
        hideLoading()
        // Only a true result is sent; false or null sends nothing.
        if (updateResult == true) {
            submitResultChannel.send(true)
        }
    }
}
