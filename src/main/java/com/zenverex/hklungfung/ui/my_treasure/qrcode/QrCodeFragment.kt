/*
 * Shows the redemption QR code for a coupon or gift, then moves to a success page when the
 * countdown gets low. Two collectors run on the view lifecycle. The first fills in the code
 * details from the info flow. The second updates the timer text and, once the remaining value
 * reaches 1 or below, builds a Redirection from the current info and navigates. The
 * activity-shared TreasureViewModel gets a new subtitle at each stage.
 */
package com.zenverex.hklungfung.ui.my_treasure.qrcode

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentTreasureQrcodeBinding
import com.zenverex.hklungfung.datas.enums.RedeemMethod
import com.zenverex.hklungfung.datas.enums.RedeemType
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import com.zenverex.hklungfung.helper.OnClick
import com.zenverex.hklungfung.ui.commons.gift_coupon.Redirection
import com.zenverex.hklungfung.ui.my_treasure.TreasureViewModel
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.qrcode.QrCodeRepository
import app.ext.SpannableHelper
import text.toFlexibleList
import utils.DateFormats

class QrCodeFragment: BaseFragment(R.layout.fragment_treasure_qrcode) {

    val mRootView by viewBinding(FragmentTreasureQrcodeBinding::bind)

    /**
     * The view model gets a QrCodeRepository built from this fragment's arguments, and
     * requireArguments throws if none were set.
     */
    private val viewModel by viewModel<QrCodeViewModel> { parametersOf(QrCodeRepository.fromBundle(requireArguments())) }

    /**
     * This view model is shared with the host activity, so the subtitle it holds outlives this
     * fragment.
     */
    private val sharedViewModel by sharedViewModel<TreasureViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnBackPressed {
            findNavController().popBackStack()
        }

        // This block and the timer block below collect separately, so a new info value never
        // cancels the countdown handling.
        launchAndRepeatCreatedOnViewLifecycle {
            viewModel.state.info.collectLatest { info ->

                if (info == null) {
                    // A null info means nothing has been loaded yet, so the screen is left as it
                    // is.
                    return@collectLatest
                }

                val redeemType = info.redeemType

                with(mRootView) {

                    // Only COUPONS gets the coupon title, and every other redeem type is shown as
                    // a gift.
                    mTitle.text = getString(if (redeemType == RedeemType.COUPONS) R.string.common_coupon else R.string.common_gift)
                    mQrCodeNo.text = info.code
                    mQrCodeStartDate.text = getString(R.string.treasure_start_date_x).format(DateFormats.formatDate(info.dateTime))
                    mQrCodeEndDate.text = getString(R.string.treasure_effective_until).format(DateFormats.formatDate(info.validUntil))

                    // View.post queues the runnable on the main thread, so it runs after the
                    // current layout pass, not straight away.
                    mQrCodeImg.post(StaffCodeRunnable(this@QrCodeFragment, info))

                    sharedViewModel.addNewSubtitle(getString(if (redeemType == RedeemType.COUPONS) R.string.treasure_coupon_details else R.string.treasure_receive_gift))
                }
            }
        }

        launchAndRepeatCreatedOnViewLifecycle {
            viewModel.state.remainingSeconds.collectLatest { seconds ->

                if (seconds == null) {
                    return@collectLatest
                }

                val minutes = seconds

                with (mRootView.mQrCodeTimer) {
                    text = getString(R.string.treasure_finish_transaction_in_time).format(minutes)
                }

                // Only values of 1 or below go on to navigation. For example, 5 only updates the
                // timer, while 1 updates it and then leaves the page.
                if (minutes > 1) {
                    return@collectLatest
                }

                // The value is read from the current info snapshot, so if info is still null
                // nothing happens on this tick.
                viewModel.state.info.value?.let { info ->

                    val noText = info.code
                    val redeemType = info.redeemType

                    val title = SpannableString.valueOf(getString(R.string.treasure_successful_used).format(noText)).apply {
                        // Only the code's occurrence inside the formatted message is styled: bold,
                        // with the P1 text appearance and the primary purple colour.
                        SpannableHelper.setSpanOnSubstring(this, noText, TextAppearanceSpan(requireContext(), R.style.Theme_HkLungFung_Paragraph_P1_Bold700), StyleSpan(Typeface.BOLD), ForegroundColorSpan(requireContext().getColor(R.color.primary_purple)))
                    }
                    val description = getString(if (redeemType == RedeemType.COUPONS) R.string.treasure_coupon_used else R.string.treasure_gift_used)
                    val buttonType = RedeemMethod.NIL.buttonType
                    // Coupons show the styled message with the code, while gifts show a fixed
                    // text.
                    val content = if (redeemType == RedeemType.COUPONS) title.toFlexibleList() else getString(R.string.treasure_gift_successful_used).toFlexibleList()
                    val buttonText = getString(R.string.registration_go_to_home)
                    // Taken now: this page is popped by the time the button is tapped
                    val navController = findNavController()
                    val onClick = OnClick.fromLambda {
                        // With inclusive set to false, frag_list stays on the stack and becomes
                        // the visible page.
                        navController.popBackStack(R.id.frag_list, false)
                    }

                    val redirection = Redirection(info.imageUrl, description, content, buttonType, buttonTitle = buttonText, buttonClicked = onClick)

                    val action = QrCodeFragmentDirections.actionFrgQrcodeToFrgSuccessful(redirection)

                    // The subtitle is switched before navigating, so the success page opens with
                    // its own heading.
                    sharedViewModel.addNewSubtitle(
                        getString(
                            if (redeemType == RedeemType.COUPONS) R.string.redemption_redemption
                            else R.string.treasure_receive_gift
                        )
                    )

                    findNavController().navigate(action)
                }
            }
        }
    }
}
