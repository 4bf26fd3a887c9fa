/*
 * Runs the reset-password screen: it connects the two password fields and the submit button to
 * listener objects built around this fragment, and reacts to two view-model flows. The view model
 * is built from the fragment's arguments and first read in onViewCreated. Both flows are collected
 * only while the view lifecycle is at least created. The state flow enables the submit button
 * whenever the current form is valid. Each event from the event flow hides the keyboard and opens
 * the success page.
 */
package com.zenverex.hklungfung.ui.password_manager.fragments.reset

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentResetPasswordBinding
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util2.build
import app.util2.hideKeyboard
import app.util2.setSafeClickListener
import com.zenverex.hklungfung.ui.successful.SuccessfulFragment

class ResetPasswordFragment : BaseFragment(R.layout.fragment_reset_password) {
    
    /**
     * Resolved lazily on first access and given the fragment's arguments bundle as its Koin
     * parameter, so requireArguments throws if the fragment was opened without arguments.
     */
    val viewModel by viewModel<ResetPasswordViewModel> { parametersOf(requireArguments()) }
    
    /**
     * Binds the view BaseFragment already inflated from R.layout.fragment_reset_password instead
     * of inflating a second one.
     */
    val mRootView by viewBinding(FragmentResetPasswordBinding::bind)
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mRootView) {
            observeLoading(viewModel.loading)
            
            // add form listeners
            edtNewPass.setOnAfterTextChanged(NewPassTextListener(this@ResetPasswordFragment))
            edtConfirmPass.setOnAfterTextChanged(ConfirmPassTextListener(this@ResetPasswordFragment))
            
            // submit button
            btnSubmit.setSafeClickListener(onSafeClick = SubmitClickListener(this@ResetPasswordFragment))
            
            // observe navigation events
            launchAndRepeatCreatedOnViewLifecycle {
                // With collectLatest, a new event cancels the handling of one still in progress,
                // so each event leads to at most one navigation.
                viewModel.eventFlow.collectLatest {
                    // The keyboard is hidden before navigating so it does not stay open over the
                    // success page.
                    mRootView.root.hideKeyboard()
                    findNavController().navigate(
                        R.id.action_frag_reset_password_to_frag_successful, build {
                            // The success page's texts; its back closes the password screens.
                            putParcelable(
                                SuccessfulFragment.REDIRECTION_DATA,
                                SuccessfulFragment.Redirection(
                                    title = getString(R.string.reset_password_you_have_reset_password),
                                    content = getString(R.string.reset_password_you_have_successfully_reset_content),
                                    action = getString(R.string.reset_password_go_to_login),
                                    clearTask = true,
                                ),
                            )
                        }
                    )
                }
            }
            
            // observe state flow
            launchAndRepeatCreatedOnViewLifecycle {
                // Only the newest state counts, so the button reflects validity after the latest
                // edit.
                viewModel.dataFlow.collectLatest {
                    mRootView.btnSubmit.isEnabled = it.isValid()
                }
            }
        }
    }
    
    companion object {
        
        /**
         * The value is prefixed with the class name to keep it apart from other argument keys.
         */
        const val forgotExtra = "ResetPasswordFragment#forgotExtra"
    }
}
