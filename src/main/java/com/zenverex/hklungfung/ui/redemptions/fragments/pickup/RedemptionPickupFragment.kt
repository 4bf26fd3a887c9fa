/*
 * Drives a pickup form for redeeming a gift. Confirm, date and location controls are wired to
 * handlers, and a Koin-built view model supplies the form state, form events, pickup stores and
 * submit errors. The confirm button is first enabled from the starting request, then re-checked on
 * each form event, which also rewrites the redeem-method text. Stores arrive as a flow and fill
 * the location spinner. Both collectors are started through launchAndRepeatCreatedOnViewLifecycle.
 */
package com.zenverex.hklungfung.ui.redemptions.fragments.pickup

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentRedemptionPickupBinding
import com.zenverex.hklungfung.datas.enums.RedeemMethod
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import hk.lungfung.crm.R
import initializers.FragmentLazyInitializer
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import app.redemption.pickup.DatePickerConfirmListener
import app.redemption.pickup.FragmentCallback
import app.store3.PickupStore
import app.redemption.pickup.MultiActionHandler
import app.redemption.pickup.PickupArgsProvider
import app.spinner.SpinnerItem
import app.utils.Capitalizer
import app.util2.setSafeClickListener

class RedemptionPickupFragment : BaseFragment(R.layout.fragment_redemption_pickup) {
    val mRootView by viewBinding(FragmentRedemptionPickupBinding::bind)
    val datePickerLazy = lazy(FragmentLazyInitializer(this, 1))
    private val datePicker by datePickerLazy
    /**
     * Koin builds the view model with parameters from PickupArgsProvider, and its args.methodId
     * later chooses the points or stamps wording.
     */
    val viewModel by viewModel<RedemptionPickupViewModel>(parameters = { PickupArgsProvider(this).invoke() as ParametersHolder })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mRootView) {
            btnConfirm.setSafeClickListener(onSafeClick = SubmitClickListener(this@RedemptionPickupFragment))
            edtPickupDate.mOnClickListener = MultiActionHandler(this@RedemptionPickupFragment, 0)::invoke
            edtPickupLocation.mSelectedListener = StoreSelectedListener(this@RedemptionPickupFragment)
            // Reading datePicker creates it, so the confirm listener is added only the first time.
            // The lazy belongs to the fragment, so a recreated view reuses the same picker, and
            // its listener is not added again.
            if (!datePickerLazy.isInitialized()) datePicker.addOnPositiveButtonClickListener(
                DatePickerConfirmListener(RedemptionPickupDateListener(this@RedemptionPickupFragment))
            )
            bindState(viewModel.state)
        }
        launchAndRepeatCreatedOnViewLifecycle {
            viewModel.events.collect { state ->
                with(mRootView) {
                    // Each emitted form replaces the starting check from bindState, so the button
                    // tracks the latest form.
                    confirmButtonState(state.isValid())
                    // Amount text with every word capitalized
                    edtRedeemMethod.setText(
                        String.format(
                            viewModel.run {
                                // Only RedeemMethod.POINT takes the points format. Any other
                                // result of fromValue falls to the stamps format.
                                if (RedeemMethod.fromValue(args.methodId) == RedeemMethod.POINT) getString(R.string.common_x_pts)
                                else getString(R.string.common_x_stamps)
                            }, state.pendingCount)
                            .split(" ")
                            .joinToString(" ", transform = Capitalizer())
                    )
                }
            }
        }
        launchAndRepeatCreatedOnViewLifecycle {
            // A null flow means nothing is collected and the spinner stays empty. Each store's
            // list position becomes its index, so the second store gets index 1, and its id,
            // narrowed with toInt, becomes the value.
            viewModel.getPickupStores()?.collect { list ->
                (list as List<PickupStore>).mapIndexed { index, storeItem ->
                    SpinnerItem(index = index,
                        text = storeItem.name,
                        value = storeItem.id.toInt()
                    )
                }.let { items -> mRootView.edtPickupLocation.setItems(items) }
            }
        }
        // Observed with the fragment's view as lifecycle owner.
        viewModel.submitError.observe(viewLifecycleOwner, FragmentCallback(this@RedemptionPickupFragment, 0)::invoke)
    }

    // Before the first form event, confirm follows the form as it starts
    private fun FragmentRedemptionPickupBinding.bindState(state: RedemptionPickupState) {
        confirmButtonState(state.request.isValid())
    }

    /**
     * This is the only place the confirm button's enabled flag is set.
     */
    private fun FragmentRedemptionPickupBinding.confirmButtonState(enabled: Boolean) {
        btnConfirm.isEnabled = enabled
    }
}
