package com.zenverex.hklungfung.ui.login

import android.os.Bundle
import app.callbacks.ActionClickHandler
import app.callbacks.RegisterStoreHandler
import app.util2.setSafeClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityLoginBinding
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnActivity
import hk.lungfung.crm.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Phone number and password. A successful login saves the session and answers the caller with
 * RESULT_OK; a refused one shows the server's message.
 */
class LoginActivity : BaseActivity(R.layout.activity_login) {

    private val binding by viewBinding(ActivityLoginBinding::bind)
    val viewModel: LoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.edtPhone.setShowOnlyHK(true)
        // The login form asks only that the password is given, not that it meets the new-password rules.
        binding.edtPassword.passwordManager.forceIgnoreCheckPass = true
        binding.tvForgotPassword.setSafeClickListener(onSafeClick = { ActionClickHandler(this, 0)(it) })
        binding.tvRegister.setSafeClickListener(onSafeClick = { RegisterStoreHandler(this, 0)(it) })
        binding.btnLogin.setSafeClickListener(onSafeClick = { login() })
        observeLoading(viewModel.loading)
        val resultHandler = LoginResultHandler(this)
        launchAndRepeatCreatedOnActivity {
            viewModel.loginFlow.collect { resultHandler(it) }
        }
    }

    /**
     * The phone number checks itself first; the request is sent only when it passes and no field
     * is empty.
     */
    fun login() {
        val phoneValid = binding.edtPhone.validate()
        viewModel.updatePhone(binding.edtPhone.phoneCode, binding.edtPhone.phoneNo)
        viewModel.updatePassword(binding.edtPassword.getText().orEmpty())
        if (phoneValid && viewModel.isValid()) viewModel.login()
    }
}
