/*
 * Hosts the account-deletion steps; the toolbar's back press goes to AccountManagementBackAction
 * rather than finishing the activity directly.
 */
package com.zenverex.hklungfung.ui.settings.management

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.account.AccountManagementBackAction
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityAccountManagementBinding
import hk.lungfung.crm.R

/**
 * Account deletion: the member's reason, then the confirmation (nav_account_management).
 */
class AccountManagementActivity : BaseActivity(R.layout.activity_account_management) {
    private val mRootView by viewBinding(ActivityAccountManagementBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRootView.toolbar.onBackPressed = { AccountManagementBackAction(this).invoke() }
    }

    companion object AccountManagementActivityCompanion {
        /**
         * With a null context the call does nothing. The companion's name is what Java callers
         * write, as AccountManagementActivity.AccountManagementActivityCompanion.start(context).
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, AccountManagementActivity::class.java))
        }
    }
}
