/*
 * Defers one of three fragment actions until invoked, chosen by kind. Kind 0 finishes the
 * redemption screen's activity. Kind 1 builds the delete use-case value from the confirm
 * fragment's arguments. Other kinds navigate from the QR code screen to the list. Kinds 0 and 2
 * return Unit.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.ui.commons.gift_coupon.SuccessfulRedemptionFragment
import com.zenverex.hklungfung.ui.my_treasure.qrcode.QrCodeFragment
import com.zenverex.hklungfung.ui.settings.management.confirm.AccountDeleteConfirmFragment
import app.factory.create
import app.deleteconfirm.AccountDeleteUseCase
import hk.lungfung.crm.R
import kotlin.jvm.functions.Function0

public class DeferredFragmentAction(private val fragment: BaseFragment, private val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return (fragment as SuccessfulRedemptionFragment).requireActivity().finish()
            // Missing arguments fall back to an empty Bundle, so fromBundle always gets a non-null
            // input.
            1 -> return create(AccountDeleteUseCase.fromBundle((fragment as AccountDeleteConfirmFragment).arguments
                ?: Bundle()))
            else -> {
                val directions = ActionOnlyNavDirections(R.id.action_frg_qrcode_to_frag_list)
                return (fragment as QrCodeFragment).findNavController().navigate(directions)
            }
        }
    }
}
