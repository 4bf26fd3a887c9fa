/*
 * Runs the forgot-password screen: phone edits go to ForgotPasswordViewModel, which changes its
 * shared request and sends it down the state channel, and the fragment reacts by turning the
 * submit button on or off. Pressing submit does not navigate directly; it sends a Unit on the view
 * model's events channel. The collector of that channel then reads the current request and opens
 * the OTP screen with it, wrapped in a Redirection.
 */
package com.zenverex.hklungfung.ui.password_manager.fragments.forgot

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ext.HighlightTextHelper.toStringOrEmpty
import app.util2.build
import app.util2.setSafeClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentForgotPasswordBinding
import com.zenverex.hklungfung.datas.enums.OtpAction
import com.zenverex.hklungfung.ext.launchAndRepeatStartedOnLifecycle
import com.zenverex.hklungfung.ui.registerOtp.Redirection
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordFragment :
	BaseFragment(R.layout.fragment_forgot_password) {
	
	private val mRootView: FragmentForgotPasswordBinding by viewBinding(FragmentForgotPasswordBinding::bind)
	
	private val viewModel: ForgotPasswordViewModel by
	viewModel()
	
	fun navigateToOtp(
		
		) {
		
		val request = viewModel.state.request
		// Hand the filled-in request over to the OTP screen
		val bundle = build {
			putParcelable("source_from#forgot_password", request)
		}
		
		val redirection = Redirection(OtpAction.ForgotPassword(bundle))
		
		val action =
			ForgotPasswordFragmentDirections.actionFragForgotToOtp(
				redirection
			)
		findNavController().navigate(action)
		
	}
	
	
	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		
		val binding = mRootView
		
		// The selected phone code and the changed number text are passed on every edit, so the
		// request always holds the latest pair.
		binding.phoneView.mPhoneChangedListener = {
			
			viewModel.updatePhone(
				binding.phoneView.phoneCode,
				it.toStringOrEmpty()
			)
		
		}
		
		
		binding.btnSubmit.setSafeClickListener {
			viewModel.events.trySend(Unit)
		}
		
		// Enable the submit button only while the request is valid
		launchAndRepeatStartedOnLifecycle {
			
			viewModel
				.state
				.channel
				.receiveAsFlow()
				.collectLatest {
					
					mRootView.btnSubmit.isEnabled =
						it.isValid()
					
				}
			
			
		}
		
		
		launchAndRepeatStartedOnLifecycle {
			
			viewModel
				.events
				.receiveAsFlow()
				.collectLatest {
					// The request is read from the view model at this moment, because the event
					// itself carries only Unit.
					navigateToOtp()
					
				}
			
			
		}
		
	}
	
	
}
