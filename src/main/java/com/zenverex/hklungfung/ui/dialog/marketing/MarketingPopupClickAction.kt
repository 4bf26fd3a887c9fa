/*
 * Handles clicks on the marketing popup by redirecting at once, or by opening BeforeLoginActivity
 * through the fragment's loginLauncher when login is required.
 */
package com.zenverex.hklungfung.ui.dialog.marketing

import android.content.Intent
import android.view.View

import app.ext.MarketingRedirects.handleRedirect

import com.zenverex.hklungfung.ui.before_login.BeforeLoginActivity

class MarketingPopupClickAction(private val fragment: MarketingDialogFragment) : Function1<View, Unit> {
  override fun invoke(view: View) {
    // Login is asked for only when the popup info requires it and the view model's needsLogin flag
    // is true; either one being false goes straight to the redirect.
    if (!fragment.data.info.isRequireLogin() || !fragment.viewModel.needsLogin.get()) {
      handleRedirect(
          fragment,
          fragment.data.info,
          fragment::dismissAllowingStateLoss
      )
    } else {
      val intent = Intent(fragment.requireContext(), BeforeLoginActivity::class.java)
      fragment.loginLauncher.launch(intent)
    }
  }
}
