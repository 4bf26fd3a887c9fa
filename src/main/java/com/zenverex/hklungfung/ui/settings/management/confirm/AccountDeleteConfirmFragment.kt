/*
 * The confirmation page of account deletion. Its view model is built from the arguments the
 * previous page handed over. Confirm asks it to delete the account, cancel closes the whole
 * activity, and a Success on the event flow closes it too.
 */
package com.zenverex.hklungfung.ui.settings.management.confirm

import android.os.Bundle
import android.view.View
import app.auth.ForgotPassResult
import app.deleteconfirm.AccountDeleteUseCase
import app.util2.setSafeClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentAccDeleteConfirmBinding
import com.zenverex.hklungfung.ext.launchAndRepeatStartedOnLifecycle
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The last step of account deletion: confirmed, the account is deleted with the reason from the
 * page before, the member is logged out and the screen closes.
 */
class AccountDeleteConfirmFragment : BaseFragment(R.layout.fragment_acc_delete_confirm) {
    val mRootView by viewBinding(FragmentAccDeleteConfirmBinding::bind)

    val viewModel: AccountDeleteConfirmViewModel by viewModel {
        // requireArguments throws when the page has no arguments, so navigation here must carry
        // the deletion arguments.
        parametersOf(AccountDeleteUseCase.fromBundle(requireArguments()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLoading(viewModel.loading)
        mRootView.btnConfirm.setSafeClickListener { viewModel.deleteAccount() }
        mRootView.btnCancel.setSafeClickListener { requireActivity().finish() }
        viewLifecycleOwner.launchAndRepeatStartedOnLifecycle {
            viewModel.eventFlow.collectLatest {
                // The view model sends Success on an unbuffered channel, so its send waits until
                // this collector takes it; other results are ignored.
                if (it is ForgotPassResult.Success) requireActivity().finish()
            }
        }
    }
}
