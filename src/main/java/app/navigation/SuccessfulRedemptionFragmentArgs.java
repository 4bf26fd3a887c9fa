/*
 * Turns a navigation bundle into the success page's arguments and hands them back through
 * getRedirection. fromBundle checks, in order, that the key exists, that Redirection can travel in
 * a bundle, and that the value is not null, then stores it in values. Equality, hash and text all
 * derive from that one value.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.zenverex.hklungfung.ui.commons.gift_coupon.Redirection;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The success page's one argument: the redirection that describes what was redeemed. It is
 * required, so a bundle without it fails.
 */
public final class SuccessfulRedemptionFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    @NonNull
    public static SuccessfulRedemptionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SuccessfulRedemptionFragmentArgs __result = new SuccessfulRedemptionFragmentArgs();
        bundle.setClassLoader(SuccessfulRedemptionFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null fail with different messages; the null case passes
        // this check and is caught below.
        if (!bundle.containsKey("redirection")) {
            throw new IllegalArgumentException("Required argument \"redirection\" is missing and does not have an android:defaultValue");
        }
        Redirection redirection;
        // Checked on the class, not the value, so this throws only if Redirection is neither
        // Parcelable nor Serializable.
        if (Parcelable.class.isAssignableFrom(Redirection.class) || Serializable.class.isAssignableFrom(Redirection.class)) {
            redirection = (Redirection) bundle.get("redirection");
        } else {
            throw new UnsupportedOperationException(Redirection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (redirection == null) {
            throw new IllegalArgumentException("Argument \"redirection\" is marked as non-null but was passed a null value.");
        }
        __result.values.put("redirection", redirection);
        return __result;
    }

    @NonNull
    public Redirection getRedirection() {
        return (Redirection) values.get("redirection");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SuccessfulRedemptionFragmentArgs that = (SuccessfulRedemptionFragmentArgs) object;
        return getRedirection() != null ? getRedirection().equals(that.getRedirection()) : that.getRedirection() == null;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: a null redirection hashes to 31, otherwise 31 plus the redirection's own
        // hash.
        return 31 + (getRedirection() != null ? getRedirection().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SuccessfulRedemptionFragmentArgs{redirection=" + getRedirection() + "}";
    }
}
