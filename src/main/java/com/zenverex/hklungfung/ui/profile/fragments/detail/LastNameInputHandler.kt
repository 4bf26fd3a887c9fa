/*
 * Handles each change to the last-name field's text by replacing only the last name in the view
 * model's user info.
 */
package com.zenverex.hklungfung.ui.profile.fragments.detail

import android.text.Editable
import app.ext.HighlightTextHelper.toStringOrEmpty

internal class LastNameInputHandler constructor(val fragment: ProfileDetailFragment) :
    kotlin.Function1<android.text.Editable?, kotlin.Unit> {
    override fun invoke(p: Editable?) {
        val viewModel = fragment.viewModel
        val lastName = p.toStringOrEmpty()
        viewModel.launch {
            val userInfo = viewModel.userInfo.copy(lastName = lastName)
            viewModel.userInfo = userInfo
            // The state flow gets the same copy the field now holds.
            viewModel.userInfoStateFlow.value = userInfo
        }
    }
}
