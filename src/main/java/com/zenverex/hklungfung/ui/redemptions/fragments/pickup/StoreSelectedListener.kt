/*
 * Forwards a spinner selection to the view model's pickup location. A null selection becomes id -1
 * with an empty store name.
 */
package com.zenverex.hklungfung.ui.redemptions.fragments.pickup

import app.spinner.SpinnerEntry

class StoreSelectedListener(private val fragment: RedemptionPickupFragment) :
  (SpinnerEntry?) -> Unit {
  override fun invoke(location: SpinnerEntry?) {
    with(fragment.viewModel) {
      val id = location?.itemId ?: -1L
      val tag = location?.text ?: ""
      updateLocation(id, tag)
    }
  }
}
