/*
 * Handles each change to the email field's text by replacing only the email in the view model's
 * user info.
 */
package com.zenverex.hklungfung.ui.profile.fragments.detail

import android.text.Editable
import app.ext.HighlightTextHelper.toStringOrEmpty

internal class EmailInputHandler constructor(val fragment: ProfileDetailFragment) :
    kotlin.Function1<android.text.Editable?, kotlin.Unit> {
    override fun invoke(p: Editable?) {
        val viewModel = fragment.viewModel
        val email = p.toStringOrEmpty()
        viewModel.launch {
            val userInfo = viewModel.userInfo.copy(email = email)
            // Later edits copy from this field, so a change here keeps the values other fields
            // set.
            viewModel.userInfo = userInfo
            viewModel.userInfoStateFlow.value = userInfo
        }
    }
}
