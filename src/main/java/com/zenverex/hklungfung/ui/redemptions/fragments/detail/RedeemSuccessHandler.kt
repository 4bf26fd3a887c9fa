package com.zenverex.hklungfung.ui.redemptions.fragments.detail

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.navigation.fragment.findNavController
import com.zenverex.hklungfung.datas.enums.RedeemMethod
import com.zenverex.hklungfung.helper.OnClick
import com.zenverex.hklungfung.ui.commons.gift_coupon.Redirection
import app.redeem.item.RedeemCoupon
import app.redemption.pickup.NavigationAction
import hk.lungfung.crm.R
import app.ext.SpannableHelper
import text.toFlexibleList

/**
 * 兑换优惠券成功之后跳转到成功页面
 */
class RedeemSuccessHandler(
  private val fragment: RedemptionDetailFragment,
  private val method: RedeemMethod
) : (RedeemCoupon) -> Unit {

  override fun invoke(coupon: RedeemCoupon) {
    val title = coupon.name
    // The coupon title fills the description's format argument. That title substring is then
    // styled bold and purple inside the text.
    val spannableString = SpannableString.valueOf(
        fragment.getString(R.string.redemption_coupon_redeemed_desc)
            .format(title)
    )

    val context = fragment.requireContext()
    val primary = TextAppearanceSpan(context, R.style.Theme_HkLungFung_Paragraph_P1_Bold700)
    val color = ForegroundColorSpan(fragment.requireContext().getColor(R.color.primary_purple))
    SpannableHelper.setSpanOnSubstring(spannableString, title, primary, color)

    // point and stamp are the balance left after the redemption, from the server's reply. The
    // button leads to the treasure page through the activity, as the gift's does: this page is
    // popped by the time the button is tapped.
    val directions = Redirection(
        imageUrl = coupon.imagePath,
        title = fragment.getString(R.string.redemption_coupon_redeemed),
        content = spannableString.toFlexibleList(),
        redeemMethod = method.value,
        point = coupon.remainingPoints,
        stamp = coupon.remainingStamps,
        buttonTitle = fragment.getString(R.string.redemption_go_to_my_treasure),
        buttonClicked = OnClick.fromLambda(NavigationAction(fragment.requireActivity(), 0))
    ).let(RedemptionDetailFragmentDirections::actionFrgDetailToFrgSuccessful)
    fragment.findNavController()
        .navigate(directions)
  }
}
