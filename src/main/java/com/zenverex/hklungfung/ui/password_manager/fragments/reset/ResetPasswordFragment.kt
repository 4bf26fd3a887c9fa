package com.zenverex.hklungfung.ui.password_manager.fragments.reset

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentResetPasswordBinding
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.bundle
import util.hideKeyboard
import util.setSafeClickListener

class ResetPasswordFragment : BaseFragment(R.layout.fragment_reset_password) {
    
    private val viewModel by viewModel<ResetPasswordViewModel>()
    
    /**
     * CreateMethod.BIND binds the view BaseFragment already inflated from
     * R.layout.fragment_reset_password instead of inflating a second one.
     */
    private val mRootView by viewBinding(FragmentResetPasswordBinding::class.java, CreateMethod.BIND)
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mRootView) {
            observeCommonEvents(viewModel.commonEvents)
            
            // add form listeners
            newPasswordEditText.setOnAfterTextChanged(NewPassTextListener(this@ResetPasswordFragment))
            confirmPasswordEditText.setOnAfterTextChanged(ConfirmPassTextListener(this@ResetPasswordFragment))
            
            // submit button
            btnSubmit.setSafeClickListener(SubmitClickListener(this@ResetPasswordFragment))
            
            // observe navigation events
            launchAndRepeatCreatedOnViewLifecycle {
                // collectLatest cancels unfinished handling when a newer event arrives, so only
                // the latest event navigates.
                viewModel.eventFlow.collectLatest {
                    // Close the keyboard first so it does not stay open over the success screen.
                    mRootView.root.hideKeyboard()
                    findNavController().navigate(
                        R.id.action_frag_reset_password_to_frag_successful, bundle {
                            // Hands the success screen a handler bound to this fragment for its
                            // back action.
                            backClickHandler = BackClickHandler(this@ResetPasswordFragment)
                        }
                    )
                }
            }
            
            // observe state flow
            launchAndRepeatCreatedOnViewLifecycle {
                viewModel.stateFlow.collectLatest {
                    // Submit stays disabled until the state reports valid input.
                    mRootView.btnSubmit.isEnabled = it.isValid
                }
            }
        }
    }
    
    companion object {
        
        /**
         * Prefixed with the class name so the key cannot clash with other bundle extras.
         */
        const val forgotExtra = "ResetPasswordFragment#forgotExtra"
    }
}
