/*
 * Runs one of two actions chosen by the kind fixed at construction. Kind 0 finishes a
 * MemberReferralActivity and returns Unit. Any other kind returns the app preferences DataStore
 * obtained for the held context. For kind 0 the context must be that activity, or the cast throws.
 */
package app.referral2;

import android.app.Activity;
import android.content.Context;

import androidx.datastore.core.DataStore;

import com.zenverex.hklungfung.ui.member_referral.MemberReferralActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.zenverex.hklungfung.datas.responsitory.LFPreferencesImplKt;

// Shared by two call sites; kind selects which body runs.
public final class ReferralDataStoreLambda implements Function0 {
    public final int kind;
    public final Context context;

    public ReferralDataStoreLambda(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                // The held context is cast to the activity type, so callers using kind 0 must pass
                // the activity itself, not the application context.
                Activity activity = (MemberReferralActivity) this.context;
                MemberReferralActivity.Companion companion = MemberReferralActivity.Companion;
                activity.finish();
                result = Unit.INSTANCE;
                break;
            default:
                // The DataStore comes from getLfDataStore for this context; no activity cast is
                // needed here, so any Context works.
                result = LFPreferencesImplKt.getLfDataStore(this.context);
                break;
        }
        return result;
    }
}
