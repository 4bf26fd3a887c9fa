/*
 * Handles each change to the first-name field's text by replacing only the first name in the view
 * model's user info.
 */
package com.zenverex.hklungfung.ui.profile.fragments.detail

import android.text.Editable
import app.ext.HighlightTextHelper.toStringOrEmpty

internal class FirstNameInputHandler constructor(val fragment: ProfileDetailFragment) :
    kotlin.Function1<android.text.Editable?, kotlin.Unit> {
    override fun invoke(p: Editable?) {
        val viewModel = fragment.viewModel
        val firstName = p.toStringOrEmpty()
        viewModel.launch {
            val userInfo = viewModel.userInfo.copy(firstName = firstName)
            // Writing the field first means the next edit of any field copies from this result.
            viewModel.userInfo = userInfo
            viewModel.userInfoStateFlow.value = userInfo
        }
    }
}
