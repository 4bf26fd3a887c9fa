/*
 * Adapts the account management activity's back handling into a no-argument Kotlin callback:
 * invoking it calls onBackPressed on the activity captured at construction.
 */
package app.account;

import com.zenverex.hklungfung.ui.settings.management.AccountManagementActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountManagementBackAction implements Function0 {
    public final AccountManagementActivity activity;

    public AccountManagementBackAction(AccountManagementActivity accountManagementActivity) {
        this.activity = accountManagementActivity;
    }

    @Override
    public final Object invoke() {
        AccountManagementActivity accountManagementActivity = this.activity;
        AccountManagementActivity.AccountManagementActivityCompanion accountManagementActivityCompanion = AccountManagementActivity.AccountManagementActivityCompanion;
        accountManagementActivity.onBackPressed();
        // Function0 must return an Object, and Unit.INSTANCE is Kotlin's value for a call that
        // produces no result.
        return Unit.INSTANCE;
    }
}
