/*
 * Handles a redemption method picked in the dialog by storing it on the fragment, then checking in
 * a view-model coroutine whether the current user's balance covers the coupon's cost, and passing
 * that result to MethodCheckCallback.
 */
package com.zenverex.hklungfung.ui.redemptions.fragments.detail

import com.zenverex.hklungfung.datas.models.redeems.Redeem
import com.zenverex.hklungfung.ui.dialog.RedeemMethodDialogFragment
import redemptiondetail.MethodCheckCallback

/**
 * 优惠券 - 选择兑换方式的时候的回调处理
 */
class MethodSelectionCallback(
  private val fragment: RedemptionDetailFragment,
  private val redeem: Redeem
) : (RedeemMethodDialogFragment, RedeemMethodDialogFragment.Method) -> Unit {

  override fun invoke(dialog: RedeemMethodDialogFragment, newMethod: RedeemMethodDialogFragment.Method) {
    fragment.methodPicker = newMethod
    // A typeId of -1 is still stored on the fragment, but it skips the balance check, so the check
    // callback never runs.
    if (newMethod.typeId == -1) return
    val viewModel = fragment.viewModel
    val method = fragment.methodPicker
    val block = MethodCheckCallback(newMethod, redeem, fragment)
    viewModel.launch {
      val user = viewModel.mIAccountRepository.getCurrentUser()
      when (method.method) {
        RedeemMethodDialogFragment.MethodEnum.POINT -> {
          val point = viewModel.redeemFlow.value!!.points
          // An equal balance counts as enough: 50 points against a cost of 50 gives true paired
          // with POINT.
          block((user.points >= point) to RedeemMethodDialogFragment.MethodEnum.POINT)
        }
        RedeemMethodDialogFragment.MethodEnum.STAMPS -> {
          val stamps = viewModel.redeemFlow.value!!.stamps
          block((user.stamps >= stamps) to RedeemMethodDialogFragment.MethodEnum.STAMPS)
        }
      }
    }
  }
}
