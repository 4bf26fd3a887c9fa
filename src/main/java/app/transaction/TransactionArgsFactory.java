/*
 * Builds the value a fragment needs from its arguments bundle, with the kind choosing the fragment
 * type. Kind 0 parses transaction-detail arguments and passes them to ApiFactory.create. Any other
 * kind returns the success screen's Redirection, falling back to a new default one. A missing
 * bundle never fails here; both paths substitute defaults.
 */
package app.transaction;

import android.os.Bundle;

import com.zenverex.hklungfung.base.BaseFragment;
import com.zenverex.hklungfung.ui.membership.fragments.my_record.fragments.details.TransactionDetailFragment;
import com.zenverex.hklungfung.ui.successful.SuccessfulFragment;

import app.factory.ApiFactory;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class TransactionArgsFactory implements Function0 {
    public final int kind;
    public final BaseFragment fragment;

    public TransactionArgsFactory(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The fragment must be a TransactionDetailFragment for kind 0, and a
                // SuccessfulFragment for any other kind; a wrong pairing throws
                // ClassCastException.
                TransactionDetailFragment fragment = (TransactionDetailFragment) this.fragment;
                Bundle args = fragment.getArguments();
                // An empty bundle makes fromBundle store -1 for both the id and the type.
                if (args == null) {
                    args = new Bundle();
                }
                return ApiFactory.create(TransactionDetailFragmentArgs.fromBundle(args));
            default:
                SuccessfulFragment fragment2 = (SuccessfulFragment) this.fragment;
                Bundle args2 = fragment2.getArguments();
                SuccessfulFragment.Redirection redirection;
                // A default Redirection is returned in two cases: when there are no arguments, or
                // when nothing is stored under successful#data.
                if (args2 != null) {
                    redirection = (SuccessfulFragment.Redirection) args2.getParcelable("successful#data");
                    if (redirection != null) {
                        return redirection;
                    }
                }
                redirection = new SuccessfulFragment.Redirection();
                return redirection;
        }
    }
}
