/*
 * Collects the registration form input and pushes each edit into the RegisterViewModel, which is
 * shared with the host activity through Koin and holds the pending RegisterRequest and a UI state.
 * All wiring happens in onViewCreated: the text, phone, gender and checkbox listeners feed the
 * view model's update calls. A date picker that is limited to past dates sends its selection to
 * ActionHandler. The UI state's validity enables the next button, which may verify the referral
 * code before navigating to OTP with the request in a bundle. A referral id from the navigation
 * arguments prefills both the field and the view model.
 */
package com.zenverex.hklungfung.ui.register.fragments.form

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentRegisterFormBinding
import com.zenverex.hklungfung.datas.enums.OtpAction
import com.zenverex.hklungfung.ext.launchAndRepeatStartedOnLifecycle
import com.zenverex.hklungfung.network.requests.register.RegisterRequest
import com.zenverex.hklungfung.ui.register.RegisterViewModel
import com.zenverex.hklungfung.ui.registerOtp.Redirection
import hk.lungfung.crm.R
import app.utils.toSpanned
import app.ext.HighlightTextHelper.toStringOrEmpty
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.util2.build
import app.util2.setSafeClickListener
import app.profile.callbacks.ActionHandler

class RegisterFormFragment :
    BaseFragment(R.layout.fragment_register_form) {

    val mRootView: FragmentRegisterFormBinding by viewBinding(FragmentRegisterFormBinding::bind)

    val viewModel: RegisterViewModel by sharedViewModel()

    /**
     * The picker is built once per fragment instance. The end bound of today in UTC milliseconds,
     * together with DateValidatorPointBackward.now(), disables every later day, so a future birth
     * date cannot be picked.
     */
    val datePicker =
        MaterialDatePicker
            .Builder
            .datePicker()
            .setTitleText(R.string.common_select_date)
            .setCalendarConstraints(
                CalendarConstraints.Builder().setEnd(
                    MaterialDatePicker.todayInUtcMilliseconds()
                ).setValidator(DateValidatorPointBackward.now()).build()
            )
            .build()

    fun navigateToOtp() {
        // The request is read when the call runs, so the OTP page gets whatever the view model
        // holds at the moment of the click.
        val request: RegisterRequest = viewModel.registerState.request
        val bundle = build {
            // The key that the OTP page reads the pending request under
            putParcelable("source_from#register", request)
        }
        val action =
            RegisterFormFragmentDirections.actionFragFormToOtp(
                Redirection(OtpAction.Register(bundle), 30)
            )
        findNavController().navigate(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mRootView.apply {

            // Each change sends the phone code and number together, so the view model never sees
            // only one half updated.
            edtPhone.mPhoneChangedListener = {
                viewModel.updatePhone(edtPhone.phoneCode, edtPhone.phoneNo)
            }
            edtFirstName.setOnAfterTextChanged { viewModel.updateFirstName(it.toStringOrEmpty()) }
            edtLastName.setOnAfterTextChanged { viewModel.updateLastName(it.toStringOrEmpty()) }
            edtPassword.setOnAfterTextChanged { viewModel.updatePassword(it.toStringOrEmpty()) }

            edtBirthDay.mOnClickListener = {
                datePicker.show(childFragmentManager, null)
            }
            edtEmail.setOnAfterTextChanged { viewModel.updateEmail(it.toStringOrEmpty()) }

            // A null selection becomes -1L, which lets a cleared gender reach the view model as
            // -1.
            edtGender.mSelectedListener = { viewModel.updateGender(it?.itemId ?: -1L) }
            edtReferralId.setOnAfterTextChanged { viewModel.updateReferralId(it.toStringOrEmpty()) }

            cbAdv.setOnCheckedChangeListener { _, isChecked ->
                viewModel.updateAdv(isChecked)
            }
            cbTermCondition.apply {
                setOnCheckedChangeListener { _, isChecked ->
                    viewModel.updateTcAndPc(isChecked)
                }

                // The pair holds the visible link label and the action to run when it is tapped;
                // it is split apart below when the span is built.
                val termsLink = getString(R.string.registration_terms_n_conditions) to {
                    findNavController().navigate(
                        RegisterFormFragmentDirections.actionFragFormToTermsConditions()
                    )
                }

                // If toSpanned gives null, the label falls back to an empty string, and the link
                // search below then finds nothing.
                text = getString(R.string.registration_terms_conditions).toSpanned()?.trim()
                    ?: ""

                // Make the terms part of the checkbox label clickable
                val linkedText = SpannableString(text)
                val (linkLabel, onLinkClick) = termsLink
                val linkSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onLinkClick()
                    }
                }
                val linkStart = text.toString().indexOf(linkLabel)
                val linkEnd = linkLabel.length + linkStart
                if (linkStart >= 0 && linkEnd <= text.length) {
                    linkedText.setSpan(
                        linkSpan,
                        linkStart,
                        linkLabel.length + linkStart,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Without LinkMovementMethod, the ClickableSpan gets no taps. A highlight colour
                // of 0 suppresses the tint shown when it is pressed.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = 0
                // The text is assigned last, so the spanned copy replaces the plain text set
                // earlier.
                text = linkedText
            }

            btnNextStep.setSafeClickListener {
                // A referral code goes on only once the server has confirmed it
                if (viewModel.registerState.request.hasReferralId()) {
                    // The navigation is passed in as a callback, so reaching OTP depends on the
                    // view model invoking it.
                    viewModel.verifyRefCode { navigateToOtp() }
                } else {
                    navigateToOtp()
                }
            }
            tvLogin.apply {
                val msg = getString(
                    R.string.registration_already_have_an_account
                )
                // The colour span starts right after the message, so it covers the added space and
                // the login title. For example, a 13-character message colours the range from 13
                // to the end.
                val start = msg.length
                val loginTxt = buildString {
                    append(msg)
                    append(" ")
                    append(getString(R.string.login_title))
                }
                val end = loginTxt.length

                val color = context.getColor(R.color.primary_blue)
                val sp =
                    ForegroundColorSpan(color).let { fcSpan ->
                        SpannableString(loginTxt).apply {
                            setSpan(
                                fcSpan,
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                text = sp

                setSafeClickListener {
                    findNavController().navigateUp()
                }
            }

            // The selection is the chosen day in UTC epoch milliseconds.
            datePicker
                .addOnPositiveButtonClickListener { selection ->
                    ActionHandler(this@RegisterFormFragment, 1)(selection)
                }

            launchAndRepeatStartedOnLifecycle {
                // collectLatest reevaluates isValid on each state emission while the view is
                // started, so the button always reflects the latest form state.
                viewModel.uiState.collectLatest {
                    mRootView.btnNextStep.isEnabled = it.isValid()
                }
            }

            // Null arguments are replaced with an empty Bundle, so fromBundle gets a bundle to
            // read and refId simply comes back absent.
            val args = RegisterFormFragmentArgs.fromBundle(arguments ?: Bundle())
            val refId = args.refId
            refId?.let {
                mRootView.edtReferralId.setText(it)
                viewModel.updateReferralId(it)
            }
        }
    }
}
