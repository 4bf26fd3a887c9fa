/*
 * Turns a failed redemption into UI state. It hides the loading indicator first, then posts a
 * RequestException with code 310 as a one-shot error message, and hands every other error to
 * handleError.
 */
package com.zenverex.hklungfung.ui.redemptions.fragments.detail

import com.ralvarex.common.RequestException
import app.utils.OneShot
import kotlinx.coroutines.runBlocking

/**
 * 优惠券兑换失败之后的错误回调处理。错误码 310 时发送错误信息，其他问题由父类处理
 */
class RedeemErrorHandler(private val viewModel: RedemptionDetailViewModel) : (Throwable) -> Unit {

  override fun invoke(e: Throwable) {
    with(viewModel) {
      hideLoading()
      when (e) {
        is RequestException -> when (e.code) {
          310 -> {
            runBlocking {
              // A null message is posted as an empty string.
              mutableErrorMessage.postValue(OneShot(e.message ?: ""))
            }
          }
          else -> handleError(e)
        }
        else -> handleError(e)
      }
    }
  }
}
