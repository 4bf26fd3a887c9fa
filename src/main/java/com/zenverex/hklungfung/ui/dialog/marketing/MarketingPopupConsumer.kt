/*
 * Passes a fetched PopupMarketing to handleRedirect along with this fragment, and gives
 * dismissAllowingStateLoss as the callback.
 */
package com.zenverex.hklungfung.ui.dialog.marketing

import com.zenverex.hklungfung.datas.models.common.PopupMarketing

import app.ext.MarketingRedirects.handleRedirect

class MarketingPopupConsumer(private val fragment: MarketingDialogFragment) : Function1<PopupMarketing, Unit> {
  override fun invoke(popup: PopupMarketing) {
    handleRedirect(
        fragment,
        popup,
        fragment::dismissAllowingStateLoss
    )
  }
}
