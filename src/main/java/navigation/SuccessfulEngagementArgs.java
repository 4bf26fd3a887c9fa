package navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.zenverex.hklungfung.ui.engagement_tools.fragments.successful.Redirection;

import java.util.HashMap;

/**
 * Navigation arguments of an engagement's success page: the Redirection under "redirection".
 */
public final class SuccessfulEngagementArgs implements NavArgs {

    public static final String REDIRECTION = "redirection";

    public final HashMap values = new HashMap();

    @NonNull
    public static SuccessfulEngagementArgs fromBundle(@NonNull Bundle bundle) {
        SuccessfulEngagementArgs args = new SuccessfulEngagementArgs();
        bundle.setClassLoader(SuccessfulEngagementArgs.class.getClassLoader());
        // A missing key throws, because there is no default value to fall back on.
        if (!bundle.containsKey(REDIRECTION)) {
            throw new IllegalArgumentException("Required argument \"redirection\" is missing and does not have an android:defaultValue");
        }
        Redirection redirection = bundle.getParcelable(REDIRECTION);
        if (redirection == null) {
            throw new IllegalArgumentException("Argument \"redirection\" is marked as non-null but was passed a null value.");
        }
        args.values.put(REDIRECTION, redirection);
        return args;
    }

    @NonNull
    public final Redirection getRedirection() {
        return (Redirection) this.values.get(REDIRECTION);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SuccessfulEngagementArgs && this.values.equals(((SuccessfulEngagementArgs) obj).values);
    }

    @Override
    public int hashCode() {
        return 31 + (getRedirection() != null ? getRedirection().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SuccessfulEngagementArgs{redirection=" + getRedirection() + "}";
    }
}
