/*
 * Shows the pre-login screen and wires its register, sign-in and back buttons through
 * setSafeClickListener to three handler objects, each built with this activity and 0. The Launcher
 * companion's start builds an explicit intent with an empty Bundle as extras and starts this
 * activity from the given context.
 */
package com.zenverex.hklungfung.ui.before_login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.handlers.BackPressRedeemHandler
import app.handlers.LoginRedirectHandler
import app.handlers.ViewClickHandler
import app.util2.setSafeClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityBeforeLoginBinding
import hk.lungfung.crm.R

class BeforeLoginActivity : BaseActivity(R.layout.activity_before_login) {
    /**
     * The binding is created on first access from the activity's views, and every read here comes
     * after super.onCreate.
     */
    private val mRootView by viewBinding(ActivityBeforeLoginBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRootView.btnRegister.setSafeClickListener(onSafeClick = ViewClickHandler(this, 0))
        mRootView.btnSignIn.setSafeClickListener(onSafeClick = LoginRedirectHandler(this, 0))
        mRootView.btnBack.setSafeClickListener(onSafeClick = BackPressRedeemHandler(this, 0))
    }

    companion object Launcher {
        /**
         * The context may be null. The intent is then not built and startActivity is skipped, so
         * nothing launches.
         */
        fun start(context: Context?) {
            context ?: return
            // The bundle stays empty, so the intent carries no extra values.
            val b = Bundle()
            val intent = Intent(context, BeforeLoginActivity::class.java)
            intent.putExtras(b)
            context?.startActivity(intent)
        }
    }
}
