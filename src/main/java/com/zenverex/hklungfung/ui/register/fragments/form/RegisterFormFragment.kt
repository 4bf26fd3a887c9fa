package com.zenverex.hklungfung.ui.register.fragments.form

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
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
import html.toSpanned
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import utils.buildBundle
import utils.setSafeOnClickListener

class RegisterFormFragment :
    BaseFragment(R.layout.fragment_register_form) {

    private val mRootView: FragmentRegisterFormBinding by viewBinding(CreateMethod.BIND)

    private val viewModel: RegisterViewModel by sharedViewModel()

    /**
     * Built once per fragment instance. The end bound and the backward validator together allow
     * only today or earlier, so a birthday can never be in the future.
     */
    private val datePicker =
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

    private fun navigateToOtp() {
        val request: RegisterRequest = viewModel.registerState.phoneNumber
        val bundle = buildBundle {
            // The request is stored under the class's simple name, so the reading side must use
            // the same key.
            putParcelable(RegisterRequest::class.java.simpleName, request)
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

            phoneEditText.mPhoneChangedListener = {
                viewModel.updatePhone(phoneEditText.phone)
            }
            firstNameEditText.onAfterTextChanged = { viewModel.updateFirstName(it) }
            lastNameEditText.onAfterTextChanged = { viewModel.updateLastName(it) }
            passwordEditText.onAfterTextChanged = { viewModel.updatePassword(it) }

            birthDaySpinner.mOnClickListener = {
                datePicker.show(childFragmentManager, null)
            }
            emailEditText.onAfterTextChanged = { viewModel.updateEmail(it) }

            genderSpinner.mSelectedListener = { viewModel.updateGender(it) }
            referralIdEditText.onAfterTextChanged = { viewModel.updateReferralId(it) }

            advCheckBox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.updateAdvertisement(isChecked)
            }
            cbTermCondition.apply {
                setOnCheckedChangeListener { _, isChecked ->
                    viewModel.updateTermsAccepted(isChecked)
                }

                val termsLink = getString(R.string.registration_terms_n_conditions) to {
                    findNavController().navigate(
                        RegisterFormFragmentDirections.actionFragFormToTermsConditions()
                    )
                }

                // A null result from toSpanned falls back to an empty label. Trimming removes
                // outer whitespace so the link offsets match the shown text.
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
                // indexOf gives -1 when the translated label does not contain the link text. The
                // span is then skipped and the label stays plain text, with no link.
                if (linkStart >= 0 && linkEnd <= text.length) {
                    linkedText.setSpan(
                        linkSpan,
                        linkStart,
                        linkLabel.length + linkStart,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                movementMethod = LinkMovementMethod.getInstance()
                // A highlight colour of 0 is fully transparent, so the link shows no coloured
                // block while pressed.
                highlightColor = 0
                text = linkedText
            }

            btnNextStep.setSafeOnClickListener {
                navigateToOtp()
            }
            loginTextView.apply {
                val msg = getString(
                    R.string.registration_already_have_an_account
                )
                // The colour starts at the end of msg, so the space and the login title are
                // coloured. For example, with a 16-character msg and a 5-character title, loginTxt
                // is 22 long and the span covers 16 to 22.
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

                setSafeOnClickListener {
                    findNavController().navigateUp()
                }
            }

            datePicker
                .addOnPositiveButtonClickListener { selection ->
                    viewModel.updateBirthday(selection)
                }

            launchAndRepeatStartedOnLifecycle {
                // Next stays disabled until the current UI state passes canProcess().
                viewModel.uiState.collectLatest {
                    mRootView.btnNextStep.isEnabled = it.canProcess()
                }
            }

            // With no arguments an empty Bundle is used, so fromBundle still works and refId may
            // be null.
            val args = RegisterFormFragmentArgs.fromBundle(arguments ?: Bundle())
            val refId = args.refId
            refId?.let {
                mRootView.referralIdEditText.setText(it)
                // The referral ID is pushed to the view model directly, so the state holds it
                // whether or not setText fires the text listener.
                viewModel.updateReferralId(it)
            }
        }
    }
}
