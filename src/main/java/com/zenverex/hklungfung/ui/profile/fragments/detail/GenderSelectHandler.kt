/*
 * Maps a spinner choice to a gender for the profile view model: item id 0 gives MALE, 1 gives
 * FEMALE, and any other id or null gives UNKNOWN.
 */
package com.zenverex.hklungfung.ui.profile.fragments.detail

import com.zenverex.hklungfung.datas.enums.Gender
import app.spinner.SpinnerEntry

class GenderSelectHandler(private val fragment: ProfileDetailFragment) :
    (SpinnerEntry?) -> Unit
{
    override fun invoke(
       spinnerEntry: SpinnerEntry?
    ) {
        val gender = when (spinnerEntry?.itemId) {
            0L -> Gender.MALE
            1L -> Gender.FEMALE
            else -> Gender.UNKNOWN
        }

        fragment.viewModel.updateGender(gender)
    }
}
