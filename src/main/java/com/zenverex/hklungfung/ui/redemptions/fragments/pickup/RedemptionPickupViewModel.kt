/*
 * Backs the pickup redemption screen with a request held in RedemptionPickupState: init seeds it
 * from the navigation args, updateLocation and updateDate fill in the user's choices, and submit
 * signs it and queries the repository. Every change to the request is followed by
 * notifyDataChanged.
 */
package com.zenverex.hklungfung.ui.redemptions.fragments.pickup

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralvarex.common.bases.BaseCommonAndroidViewModel
import com.zenverex.hklungfung.datas.enums.RedeemMethod
import utils.DateFormats
import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import app.redemption.pickup.RedemptionPickupFragmentArgs
import domain.repository.RedeemRepository
import app.redeem.item.RedeemGift
import app.utils.OneShot

class RedemptionPickupViewModel(
  application: Application,
  val args: RedemptionPickupFragmentArgs,
  private val mIRedeemRepository: RedeemRepository
) : BaseCommonAndroidViewModel(application) {

  val state = RedemptionPickupState()
  val events = state.events

  /**
   * Internal so SubmitErrorHandler can post to it, with each message wrapped in a OneShot.
   */
  internal val _submitError = MutableLiveData<OneShot<String>>()
  val submitError = _submitError

  init {
    launchRequest {
      val redeemValue = args.redeemValue
      launchRequest {
        val method = RedeemMethod.fromValue(args.methodId)
        state.request.pendingCount = redeemValue
        state.request.setRedeemMethod(method)
        state.notifyDataChanged()
      }

      state.request.setRedemptionId(args.idExtra)
      state.notifyDataChanged()
    }
  }

  /**
   * Yields null when the repository returns null, and errors from the flow are passed to
   * handleError.
   */
  suspend fun getPickupStores() =
    mIRedeemRepository.observeRedeem(args.idExtra)
      ?.catch {
        handleError(it)
      }

  fun submit(block: (RedeemGift) -> Unit) {
    callRequest(this, { SubmitErrorHandler(this).invoke(it) }, {
      showLoading()
      // Signing happens just before the query, after all the setters have run.
      state.request.sign()
      // Only the first emission is used, so an empty or null flow leaves result null and block is
      // skipped, while loading is still hidden.
      val result = mIRedeemRepository.observeRedeemQuery(state.request)
        ?.firstOrNull() as RedeemGift?
      hideLoading()
      result?.let { block(it) }
    })
  }

  fun updateLocation(id: Long, storeName: String) {
    launchRequest {
      state.request.setPickupLocation(id)
      state.request.tag = storeName
      state.notifyDataChanged()
    }
  }

  fun updateDate(date: Long) {
    launchRequest {
      state.request.setPickupDate(DateFormats.format(Date(date)))
      state.notifyDataChanged()
    }
  }

}
