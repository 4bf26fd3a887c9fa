/*
 * Handles failures from submit. It hides loading first, then posts a RequestException with code
 * 310 as a one-shot message on submitError, using an empty string if the message is null. Any
 * other error goes to the view model's handleError.
 */
package com.zenverex.hklungfung.ui.redemptions.fragments.pickup

import com.ralvarex.common.RequestException
import kotlinx.coroutines.runBlocking
import app.utils.OneShot

class SubmitErrorHandler(private val viewModel: RedemptionPickupViewModel) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    viewModel.hideLoading()
    when {
      error is RequestException && error.code == 310 -> {
        runBlocking {
          viewModel._submitError.postValue(OneShot(error.message ?: ""))
        }

      }
      else -> {
        viewModel.handleError(error)
      }
    }
  }
}
