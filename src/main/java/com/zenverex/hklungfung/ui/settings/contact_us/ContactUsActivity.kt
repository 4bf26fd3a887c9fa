/*
 * Sends the member's message through ContactUsViewModel. Each field's text change goes to its own
 * listener. The view model's state flow then enables the submit button whenever the request is
 * valid, and its event flow reports the result of sending. On success the fields are emptied and a
 * centred confirmation popup is shown.
 */
package com.zenverex.hklungfung.ui.settings.contact_us

import android.os.Bundle
import app.auth.ForgotPassResult
import app.util2.setSafeClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityContactUsBinding
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnActivity
import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment
import hk.lungfung.crm.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The contact form: name, e-mail, contact number and message. Each field's own checks (the
 * e-mail's format) hand an empty value on when they fail, and the request's isValid decides
 * whether the form can be sent.
 */
class ContactUsActivity : BaseActivity(R.layout.activity_contact_us) {
    val mRootView by viewBinding(ActivityContactUsBinding::bind)
    val viewModel: ContactUsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ties the screen's loading display to the view model's loading state.
        observeLoading(viewModel.loading)

        mRootView.run {
            toolbar.onBackPressed = { finish() }
            edtName.setOnAfterTextChanged(NameChangeListener(this@ContactUsActivity))
            edtEmail.setOnAfterTextChanged(EmailChangeListener(this@ContactUsActivity))
            edtContactNo.setOnAfterTextChanged(ContactNoChangeListener(this@ContactUsActivity))
            edtMessage.setOnAfterTextChanged(MessageChangeListener(this@ContactUsActivity))
            // Starts disabled, so nothing can be sent before the first state arrives and isValid
            // has been checked.
            btnSubmit.isEnabled = false
            btnSubmit.setSafeClickListener(onSafeClick = SubmitClickListener(this@ContactUsActivity))
        }

        launchAndRepeatCreatedOnActivity {
            viewModel.stateFlow.collect {
                // Each new state decides the button again, so it follows the request as fields are
                // edited or emptied.
                mRootView.btnSubmit.isEnabled = it.isValid()
            }
        }
        launchAndRepeatCreatedOnActivity {
            viewModel.eventFlow.collect {
                // Any other result leaves the form as it is, so the member can correct it and send
                // again.
                if (it is ForgotPassResult.Success) {
                    // The view model starts a new, empty request; the fields follow it, the
                    // emptied e-mail with no error.
                    mRootView.run {
                        edtName.setText("")
                        edtEmail.setText("")
                        edtEmail.hideError()
                        edtContactNo.setText("")
                        edtMessage.setText("")
                    }
                    // Shown under the dialog's common TAG, so the fragment manager can find it by
                    // that tag afterwards.
                    SingleActionDialogFragment.create(
                        SingleActionDialogFragment.PopupMessage(
                            title = getString(R.string.contact_us_success_title),
                            content = getString(R.string.contact_us_success_content),
                            actionTitle = getString(R.string.common_ok),
                            contentAlignment = SingleActionDialogFragment.Alignment.CENTER
                        )
                    ).show(supportFragmentManager, SingleActionDialogFragment.TAG)
                }
            }
        }
    }

    companion object
}
