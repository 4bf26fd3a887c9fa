/*
 * Shows one transaction record by collecting the view model's transaction flow. From each record
 * it fills a date line, a section title chosen by record type, a list of record items, and
 * label/value rows built from the record's info subtype. Swipe-to-refresh and becoming visible
 * both ask the view model to refetch, and the view model's loading state drives the refresh
 * spinner. Null values in the flow are skipped, so the screen keeps its last content until a
 * record arrives.
 */
package com.zenverex.hklungfung.ui.membership.fragments.my_record.fragments.details

import adapter.TypedListAdapter
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentTransactionDetailBinding
import com.zenverex.hklungfung.datas.enums.RecordType
import com.zenverex.hklungfung.datas.models.record.InfoItem
import com.zenverex.hklungfung.datas.models.record.PurchaseInfo
import com.zenverex.hklungfung.datas.models.record.RecordItem
import com.zenverex.hklungfung.datas.models.record.RewardPointInfo
import com.zenverex.hklungfung.datas.models.record.StampsInfo
import com.zenverex.hklungfung.ext.launchAndRepeatStartedOnLifecycle
import utils.DateFormats
import java.util.Date
import app.recycler.addItemSpacing
import app.ext.SpannableHelper.createHeaderSpannable
import app.ext.dimenToPixels
import app.ext.formatCurrency
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import records.InfoItemAdapter
import records.RecordItemAdapter
import app.support.buildInfoItems
import app.transaction.TransactionDetailFragmentArgs
import adapter.core.AdapterUtils

class TransactionDetailFragment : BaseFragment(R.layout.fragment_transaction_detail) {
    private val mRootView by viewBinding(FragmentTransactionDetailBinding::bind)
    /**
     * Navigation arguments come from the fragment's arguments bundle, or from an empty Bundle when
     * there are none, and Koin passes them to the view model's constructor as a parameter.
     */
    val viewModel by viewModel<TransactionDetailViewModel> { parametersOf(TransactionDetailFragmentArgs.fromBundle(arguments ?: Bundle())) }
    /**
     * Each of the two lists gets one of these injected adapters, and onViewCreated registers a
     * delegate for that list's item type.
     */
    private val recordAdapter by inject<TypedListAdapter>()
    private val infoAdapter by inject<TypedListAdapter>()

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        // Refetch each time the fragment becomes visible; hiding it does nothing.
        if (isVisible) viewModel.refreshComponents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRootView.srlReFetch.setOnRefreshListener(TransactionDetailRefreshListener(this))
        recordAdapter.registerDelegate(RecordItem::class, RecordItemAdapter())
        mRootView.rcvRecord.adapter = recordAdapter

        infoAdapter.registerDelegate(InfoItem::class, InfoItemAdapter())
        mRootView.rcvInfo.run {
            this.adapter = infoAdapter
            val spacing = requireContext().dimenToPixels(R.dimen._8sdp)
            addItemSpacing(spacing)
        }

        observeRefreshing(viewModel.loading, mRootView.srlReFetch)

        launchAndRepeatStartedOnLifecycle {
            viewModel.transactionFlow.collectLatest { data ->
                if (data == null) return@collectLatest
                // java.util.Date reads data.date as milliseconds since the epoch; the pattern
                // gives a two-digit day and month, a four-digit year and 24-hour time.
                mRootView.tvDateTime.setText(
                    DateFormats.format(Date(data.date), "dd/MM/yyyy HH:mm")
                )
                // Both purchase kinds share the products title, and gift and coupon redemptions
                // each get their own title.
                val headerRes = when (data.type) {
                    RecordType.IN_STORE_PURCHASE, RecordType.ONLINE_PURCHASE -> R.string.transaction_products
                    RecordType.GIFT_REDEMPTION -> R.string.common_gift
                    RecordType.COUPON_REDEMPTION -> R.string.common_coupon
                    else -> -1
                }
                mRootView.tvItemTitle.setText(getString(headerRes))

                AdapterUtils.submitList(recordAdapter, data.items) // update products belongsTo transaction

                // The rows depend on the runtime subtype of data.info. Purchases show the total,
                // the payment method, points earned and the coupon used. Stamp records show stamps
                // used, and reward-point records show points used and the coupon used. Any other
                // subtype clears the list. The first value of each set goes through
                // createHeaderSpannable.
                AdapterUtils.submitList(infoAdapter, requireContext().run {
                    when (val info = data.info) {
                        is PurchaseInfo -> {
                            buildInfoItems(
                                getString(R.string.transaction_total) to
                                        createHeaderSpannable(this, formatCurrency(info.total)),
                                getString(R.string.transaction_paid_with) to
                                        info.paymentMethod,
                                getString(R.string.transaction_reward_points_earned) to
                                        info.earnedPoint.toString(),
                                getString(R.string.treasure_coupon_used) to
                                        info.usedCoupon,
                            )
                        }

                        is StampsInfo -> {
                            buildInfoItems(
                                getString(R.string.transaction_stamps_used) to
                                        createHeaderSpannable(this, info.usedStamps.toString()),
                            )
                        }

                        is RewardPointInfo -> {
                            buildInfoItems(
                                getString(R.string.transaction_reward_points_used) to
                                        createHeaderSpannable(this, "${info.usedPoints} ${getString(R.string.common_points).lowercase()}"),
                                getString(R.string.treasure_coupon_used) to
                                        info.usedCoupon,
                            )
                        }

                        else -> emptyList()
                    }
                })
            }
        }
    }
}
