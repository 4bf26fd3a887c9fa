/*
 * Loads the coupon named by the use case's redeemId when the view model is created, and stores it
 * and its validated components in RedemptionDetailState, which the flows expose. redeemCoupon
 * sends a signed request and hands the first reply to a callback, with failures routed to
 * RedeemErrorHandler.
 */
package com.zenverex.hklungfung.ui.redemptions.fragments.detail

import androidx.lifecycle.MutableLiveData
import com.ralvarex.common.bases.BaseCommonViewModel
import com.zenverex.hklungfung.datas.enums.RedeemMethod
import app.utils.OneShot
import kotlinx.coroutines.flow.firstOrNull
import redemptiondetail.RedemptionDetailState
import app.ui.handlers2.RedemptionDetailUseCase
import domain.repository.AccountRepository
import domain.repository.MarketingRepository
import domain.repository.RedeemRepository
import app.request.RedeemCouponRequest
import app.redeem.item.RedeemCoupon

/**
 * 优惠券详情 ViewModel
 */
class RedemptionDetailViewModel(
  private val args: RedemptionDetailUseCase,
  val mIRedeemRepository: RedeemRepository,
  val mIAccountRepository: AccountRepository,
  val mIGeneralRepository: MarketingRepository
) : BaseCommonViewModel() {

  private val detailState = RedemptionDetailState()

  val componentsFlow = detailState.componentsFlow

  val redeemFlow = detailState.redeemFlow

  internal val mutableErrorMessage = MutableLiveData<OneShot<String>>()

  /**
   * This is the same object as mutableErrorMessage, so observers see what RedeemErrorHandler
   * posts.
   */
  val errorMessage = mutableErrorMessage

  init {
    refresh()
  }

  fun refresh() {
    launch {
      showLoading()
      val id = args.redeemId
      val redeem = mIRedeemRepository.getRedeem(id)
      // 更新优惠券
      detailState.setRedeem(redeem)
      // When no coupon is found, validation is skipped and the components are set to an empty
      // list.
      val components = redeem?.let { mIRedeemRepository.validateRedeem(it) }
      // 更新组件
      detailState.setComponents(components ?: emptyList())
      hideLoading()
    }
  }

  /**
   * 兑换优惠券，成功后回调 onSuccess，失败交给 RedeemErrorHandler 处理
   */
  fun redeemCoupon(
    method: RedeemMethod,
    onSuccess: (RedeemCoupon) -> Unit
  ) {
    launch(RedeemErrorHandler(this)) {
      showLoading()
      // Without a loaded coupon, the request carries id -1.
      val request = RedeemCouponRequest(redeemFlow.value?.id ?: -1L, method)
      request.sign()
      (mIRedeemRepository.observeRedeemStatus(request)
          ?.firstOrNull() as RedeemCoupon?)
          ?.let { onSuccess(it) }
      // Reached whether or not onSuccess ran: a null flow, an empty flow or a null first value
      // skips the callback but still hides loading.
      hideLoading()
    }
  }
}
