/*
 * Handles the outcome of a gift redemption. Case 0 builds a success screen model from the redeemed
 * gift and navigates the pickup fragment to it, while any other index stores a video model in a
 * bundle builder. In case 0 the message has three parts: a fixed lead-in, the gift name styled
 * bold and purple, and a pickup prompt filled with the location. Each part is wrapped as a
 * FlexibleCharSequence for the success screen.
 */
package app.redemption.pickup

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.navigation.fragment.findNavController
import app.ext.SpannableHelper
import app.redeem.item.RedeemGift
import app.util2.BundleWriter
import com.zenverex.hklungfung.datas.enums.RedeemMethod
import com.zenverex.hklungfung.datas.models.common.FlexibleCharSequence
import com.zenverex.hklungfung.datas.models.engagement.EVideo
import com.zenverex.hklungfung.helper.OnClick
import com.zenverex.hklungfung.ui.commons.gift_coupon.Redirection
import com.zenverex.hklungfung.ui.redemptions.fragments.pickup.RedemptionPickupFragment
import hk.lungfung.crm.R

/** Shared callbacks; [caseIndex] selects which one runs. */
class PickupResultHandler(
        private val target: Any,
        private val caseIndex: Int
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (caseIndex){
            0 -> {
                val t = target as RedemptionPickupFragment
                val giftRedeemResult = arg as RedeemGift
                val giftName = giftRedeemResult.name
                // The pickup location comes from the view model's current request tag, not from
                // the redeem result.
                val location = t.viewModel.state.request.tag
                val msg = buildList<CharSequence> {
                    add(t.getString(R.string.redemption_you_have_redeemed))
                    add(SpannableString.valueOf(giftName).apply {
                        // The bold text appearance and the purple colour span cover the whole gift
                        // name.
                        SpannableHelper.setSpanOnAll(this,
                                TextAppearanceSpan(t.requireContext(), R.style.Theme_HkLungFung_Paragraph_P1_Bold700),
                                ForegroundColorSpan(t.requireContext().getColor(R.color.primary_purple))
                        )
                    })
                    // The location fills the format placeholder of the pickup resource string.
                    add(String.format(t.getString(R.string.redemption_please_pick_this_up_at), location))
                }.map(::FlexibleCharSequence)
                // Remaining points and stamps are taken from the redeem result. The redeem method
                // comes from the navigation arguments. The button click wraps NavigationAction
                // bound to the host activity with case 0.
                val redeemResult = Redirection(
                        imageUrl = giftRedeemResult.imagePath,
                        title = t.getString(R.string.redemption_product_redeemed),
                        content = msg,
                        redeemMethod = t.viewModel.args.methodId,
                        point = giftRedeemResult.remainingPoints,
                        stamp = giftRedeemResult.remainingStamps,
                        buttonTitle = t.getString(R.string.redemption_go_to_my_treasure),
                        buttonClicked = OnClick.fromLambda(NavigationAction(t.requireActivity(), 0))
                )
                // The finished model travels to the success destination as the navigation action's
                // argument.
                t.findNavController()
                        .navigate(ActionFrgPickupToFrgSuccessful(redeemResult))
            }

            else -> {
                val eVideo = target as EVideo
                val b = arg as BundleWriter
                b.putParcelable("videoInfo", eVideo)
            }
        }
    }
}
