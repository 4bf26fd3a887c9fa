/*
 * Reacts to the login screen's result: only RESULT_OK fetches the marketing popup again and passes
 * it to MarketingPopupConsumer for redirection.
 */
package com.zenverex.hklungfung.ui.dialog.marketing

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class MarketingLoginResultCallback(
  private val fragment: MarketingDialogFragment
) : ActivityResultCallback<ActivityResult> {
  override fun onActivityResult(result: ActivityResult) {
    if (result.resultCode != Activity.RESULT_OK) return
    fragment.viewModel.getMarketingPopup(MarketingPopupConsumer(fragment))
  }
}
