/*
 * Starts submission when the view is clicked, passing a PickupResultHandler built from the
 * fragment and 0 to receive the resulting gift.
 */
package com.zenverex.hklungfung.ui.redemptions.fragments.pickup

import android.view.View
import app.redemption.pickup.PickupResultHandler

class SubmitClickListener(private val fragment: RedemptionPickupFragment) : (View) -> Unit {

  override fun invoke(view: View) {
    with(fragment.viewModel) {
      submit(PickupResultHandler(fragment, 0))
    }
  }

}
