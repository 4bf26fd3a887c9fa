/*
 * Shows and edits the user's profile. Each time the view resumes, a repository flow refills the
 * inputs. Input handlers, the gender selector, the date picker and the save button are each built
 * with this fragment. A second collector combines the view model's userInfoFlow and
 * observableUserInfo through hasUserInfoChanged to drive the save button. A third collector
 * watches submitResultFlow and, on true, hides the button and shows a custom success snackbar.
 */
package com.zenverex.hklungfung.ui.profile.fragments.detail

import actions.DatePickerPositiveListener
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentProfileDetailBinding
import com.zenverex.hklungfung.datas.enums.Gender
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import com.zenverex.hklungfung.ext.launchAndRepeatResumedOnViewLifecycle
import com.zenverex.hklungfung.ui.profile.ProfileViewModel
import utils.DateFormats
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.setSafeClickListener

class ProfileDetailFragment : BaseFragment(R.layout.fragment_profile_detail) {
    val mRootView by viewBinding(FragmentProfileDetailBinding::bind)
    val viewModel by viewModel<ProfileDetailViewModel>()

    private val sharedViewModel by sharedViewModel<ProfileViewModel>()

    /**
     * Built once per fragment instance. Both setEnd at today in UTC and
     * DateValidatorPointBackward.now() block future dates, so a birthday can be no later than
     * today.
     */
    val datePicker = MaterialDatePicker.Builder.datePicker()
        .setTitleText(R.string.common_select_date)
        .setCalendarConstraints(
            CalendarConstraints.Builder()
                .setEnd(MaterialDatePicker.todayInUtcMilliseconds())
                .setValidator(
                    DateValidatorPointBackward.now()
                )
                .build()
        )
        .build()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRootView.edtFirstName.setOnAfterTextChanged(FirstNameInputHandler(this))
        mRootView.edtLastName.setOnAfterTextChanged(LastNameInputHandler(this))
        mRootView.edtBirthDay.mOnClickListener = {
            datePicker.show(childFragmentManager, "MaterialDatePicker")
        }
        mRootView.edtEmail.setOnAfterTextChanged(EmailInputHandler(this))
        mRootView.edtGender.mSelectedListener = GenderSelectHandler(this)
        mRootView.btnSave.setSafeClickListener(onSafeClick = SubmitClickHandler(this))
        // The picker outlives the view, and onViewCreated runs again each time the view is
        // recreated. Clearing first stops listeners from piling up, which would make one confirm
        // fire once per earlier view.
        datePicker.clearOnPositiveButtonClickListeners()
        datePicker.addOnPositiveButtonClickListener(
            DatePickerPositiveListener(
                ProfileDobPickerListener(
                    this
                )
            )
        )

        // This collection restarts on every resume, so the inputs are overwritten with the
        // repository's current values each time the screen returns. collectLatest drops an
        // unfinished fill when a newer userInfo arrives.
        launchAndRepeatResumedOnViewLifecycle {
            viewModel.accountRepository.observeUserInfo()
                .collectLatest { userInfo ->
                    mRootView.edtFirstName.setText(text = userInfo.firstName)
                    mRootView.edtLastName.setText(text = userInfo.lastName)
                    mRootView.edtPhone.setText(phoneCode = userInfo.phoneCode, phone = userInfo.phone)
                    val birthDayText = DateFormats.formatDate(userInfo.dob)
                    mRootView.edtBirthDay.setText(text = birthDayText)
                    mRootView.edtEmail.setText(text = userInfo.email)
                    // Any gender other than Gender.MALE, including null if the type allows it, is
                    // shown with the female label.
                    val gender =
                        if (userInfo.gender == Gender.MALE)
                            getString(R.string.registration_male)
                        else
                            getString(R.string.registration_female)
                    mRootView.edtGender.setText(text = gender)
                }
        }

        launchAndRepeatCreatedOnViewLifecycle {
            // handleErrors is called inside with(viewModel), so it is resolved in the view model's
            // scope.
            with(viewModel) {
                combine(
                    viewModel.userInfoFlow,
                    viewModel.observableUserInfo,
                    ::hasUserInfoChanged
                ).handleErrors()
            }
                .collectLatest { pair ->
                    mRootView.btnSave.visibility = if (pair.first) View.VISIBLE else View.GONE
                    mRootView.btnSave.isEnabled = pair.second.isValid()
                }
        }

        launchAndRepeatCreatedOnViewLifecycle {
            // Only a true result reacts. A false emission changes nothing on screen.
            viewModel.submitResultFlow.collectLatest { bool ->
                if (bool) {//update success
                    mRootView.btnSave.visibility = View.GONE
                    mRootView.rootView.let { view ->
                        val snackBar=Snackbar.make(view,"",Snackbar.LENGTH_LONG)
                        val snackBarView: Snackbar.SnackbarLayout = snackBar.view as Snackbar.SnackbarLayout
                        val customSnackView: View =
                            layoutInflater.inflate(R.layout.layout_snack_success, view, false)

                        // Only bottom padding is added, lifting the custom content off the screen
                        // edge.
                        snackBarView.setPadding(
                            0,
                            0,
                            0,
                            resources.getDimension(R.dimen._6sdp).toInt()
                        )
                        snackBarView.setBackgroundColor(Color.TRANSPARENT)
                        // Index 0 places the custom view ahead of the snackbar's own children
                        // inside its layout.
                        snackBarView.addView(customSnackView, 0)

                        val title: TextView = customSnackView.findViewById(R.id.tv_title)
                        val content: TextView = customSnackView.findViewById(R.id.tv_content)

                        title.text = getString(R.string.profile_detail_update_success)
                      content.text =   getString(R.string.profile_detail_update_success_content)
                        // The tint and the background colour are both transparent, so only the
                        // custom layout's own styling shows.
                        snackBar.setBackgroundTint(Color.TRANSPARENT)
                        snackBar.show()
                    }
                }
            }
        }

    }


}
