/*
 * Click callback that ignores its view and calls the view model's submit.
 */
package com.zenverex.hklungfung.ui.profile.fragments.detail

import android.view.View

class SubmitClickHandler(private val fragment: ProfileDetailFragment) : (View) -> Unit {
   override fun invoke(view: View) {
      fragment.viewModel.submit()
   }
}
