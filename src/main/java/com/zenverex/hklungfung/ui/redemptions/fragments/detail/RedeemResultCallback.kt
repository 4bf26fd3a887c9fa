/*
 * Only a RESULT_OK activity result starts a view-model coroutine, which shows loading, dismisses
 * the popup through the marketing repository, then hides loading. Any other result code does
 * nothing.
 */
package com.zenverex.hklungfung.ui.redemptions.fragments.detail

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * ActivityResultCallback 接口。当 Activity 返回结果的时候会回调这个接口
 */
class RedeemResultCallback(private val fragment: RedemptionDetailFragment) :
    ActivityResultCallback<ActivityResult> {

  override fun onActivityResult(result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
      with(fragment.viewModel) {
        launch {
          showLoading()
          mIGeneralRepository.dismissPopup()
          hideLoading()
        }
      }
    }
  }
}
