/*
 * Collects the current, new and confirm passwords and sends a change-password request. Each field
 * reports edits to its own watcher object, and saving goes through SaveClickListener with this
 * fragment. Every emission of the view model's stateFlow re-evaluates request.isValid() to enable
 * or disable Save. Each value received from resultChannel hides the keyboard and navigates to the
 * success screen, with its title, content and action texts passed as a Redirection parcel.
 */
package com.zenverex.hklungfung.ui.password_manager.fragments.change

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentChangePasswordBinding
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle as launchAndRepeatWithViewLifecycle
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.support.PasswordMaskTransformation
import app.util2.build
import app.util2.hideKeyboard
import app.util2.setSafeClickListener
import com.zenverex.hklungfung.ui.successful.SuccessfulFragment

class ChangePasswordFragment : BaseFragment(R.layout.fragment_change_password) {

    val mRootView: FragmentChangePasswordBinding by viewBinding(FragmentChangePasswordBinding::bind)

    val viewModel: ChangePasswordViewModel by viewModel()

    // The new password must differ from the current one
    fun checkPasswordNotInUse() = mRootView.run {
        // Compares the fields' current texts. When they are equal, the new-password field shows
        // the "already in use" error. This method never clears that error when the texts differ.
        val new = etNewPassword.getText()
        val old = etCurrentPassword.getText()
        if (new == old) {
            etNewPassword.setErrorText(getString(R.string.change_password_password_already_in_use))
            etNewPassword.showError()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Of the three fields, this code sets a mask transformation only on the confirm field.
        mRootView.etConfirmPassword.setTransformationMethod(PasswordMaskTransformation.FACTORY[Unit])

        val binding = mRootView
        // The watchers receive this fragment, and two also get the binding, so they can reach the
        // view model and the views.
        binding.etCurrentPassword.setOnAfterTextChanged(CurrentPassWatcher(binding, this))
        binding.etNewPassword.setOnAfterTextChanged(NewPassWatcher(this))
        binding.etConfirmPassword.setOnAfterTextChanged(ConfirmPassWatcher(binding, this))
        binding.btnSave.setSafeClickListener(onSafeClick = SaveClickListener(this))

        observeLoading(viewModel.loading)

        launchAndRepeatWithViewLifecycle {
            // The emitted value is ignored and the validity check rereads viewModel.state.request.
            // Any emission therefore refreshes the button from the request's current contents.
            viewModel.stateFlow.collectLatest {
                mRootView.btnSave.isEnabled = viewModel.state.request.isValid()
            }
        }

        launchAndRepeatWithViewLifecycle {
            // Because the result comes from a channel, each value is received once. A result is
            // not replayed when collection restarts with the view lifecycle, so it does not
            // trigger a second navigation.
            viewModel.resultChannel.receiveAsFlow().collectLatest {
                mRootView.root.hideKeyboard()
                val bundle = build {
                    // The success page's texts, resolved here
                    putParcelable(
                        SuccessfulFragment.REDIRECTION_DATA,
                        SuccessfulFragment.Redirection(
                            title = getString(R.string.change_password_you_have_changed_password),
                            content = getString(R.string.change_password_you_have_successfully_changed_content),
                            action = getString(R.string.change_password_go_to_profile),
                        ),
                    )
                }
                findNavController().navigate(
                    R.id.action_frag_reset_password_to_frag_successful,
                    bundle,
                )
            }
        }
    }
}
