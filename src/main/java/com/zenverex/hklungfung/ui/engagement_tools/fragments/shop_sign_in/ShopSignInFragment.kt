/*
 * The progress text comes from ShopSignInViewModel's state flow, while the scan path runs through
 * scan(), ScanCodeActivity and showSuccess(). scan() saves the member's stamp count from
 * AccountRepository into stampsBefore and launches the scanner through the zxing integrator. A
 * RESULT_OK answer calls showSuccess(), which reads the count again and passes the difference to
 * the success page. stampsBefore is the only state shared between the two steps.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.shop_sign_in

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import app.util2.build
import app.util2.setSafeClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.zxing.integration.android.IntentIntegrator
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentShopSignInBinding
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import com.zenverex.hklungfung.ui.engagement_tools.fragments.shop_sign_in.scancode.ScanCodeActivity
import com.zenverex.hklungfung.ui.engagement_tools.fragments.successful.Redirection
import domain.repository.AccountRepository
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import scancode.ScanConfigurator

/**
 * The shop sign-in: the member's check-ins so far, and a scan of the shop's code, which checks the
 * member in there; a verified check-in opens the success page with the stamps it earned.
 */
class ShopSignInFragment : BaseFragment(R.layout.fragment_shop_sign_in) {

    private val mRootView by viewBinding(FragmentShopSignInBinding::bind)

    private val viewModel: ShopSignInViewModel by viewModel()

    private val accountRepository: AccountRepository by inject()

    // The member's stamps before the scan; the check-in's stamps are what it adds to them
    private var stampsBefore = 0

    /**
     * Registered as a field so it exists before the fragment is started, as the Activity Result
     * API requires; any result other than RESULT_OK, such as backing out of the scanner, leaves
     * the screen as it is.
     */
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) showSuccess()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launchAndRepeatCreatedOnViewLifecycle {
            // Before any check-in the state is null, so the text shows 0 for both the count and
            // the days.
            viewModel.engagementState.collectLatest { state ->
                mRootView.tvProgress.text =
                    getString(R.string.common_x_per_x_days, state?.count ?: 0, state?.days ?: 0)
            }
        }

        mRootView.btnScan.setSafeClickListener { scan() }
    }

    private fun scan() {
        // Taken before the scanner is launched, because the check-in refreshes the stored user and
        // raises the count while the scanner runs.
        stampsBefore = accountRepository.getCurrentUser().stamps
        val integrator = IntentIntegrator.forSupportFragment(this).setCaptureActivity(ScanCodeActivity::class.java)
        ScanConfigurator()(integrator)
        scanLauncher.launch(integrator.createScanIntent())
    }

    private fun showSuccess() {
        // For example, 12 stamps before and 15 after give 3, which is shown in the plus-stamps
        // text.
        val earned = accountRepository.getCurrentUser().stamps - stampsBefore
        val redirection = Redirection(
            R.drawable.img_stamps_success,
            getString(R.string.engagement_plus_x_stamps).format(earned.toString()),
            getString(R.string.shop_sign_in_success),
            getString(R.string.engagement_shop_sign_in),
            true,
            R.drawable.bg_purple
        )
        findNavController().navigate(
            R.id.action_frag_scan_code_to_frg_shop_sign_in_successful,
            build { putParcelable("redirection", redirection) }
        )
    }
}
