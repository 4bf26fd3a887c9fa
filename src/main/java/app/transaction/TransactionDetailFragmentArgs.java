/*
 * Holds the typed navigation arguments of the transaction detail screen, kept in a map keyed by
 * argument name. fromBundle always stores both idExtra and typeExtra, using -1 for any key the
 * bundle lacks. The getters, equals, hashCode and toString all read from that map.
 */
package app.transaction;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class TransactionDetailFragmentArgs implements NavArgs {
    /**
     * An instance made with the constructor has an empty map; its getters then unbox null and
     * throw NullPointerException.
     */
    public final HashMap values = new HashMap();

    @NonNull
    public static TransactionDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TransactionDetailFragmentArgs fragmentArgs = new TransactionDetailFragmentArgs();
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(TransactionDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("idExtra")) {
            fragmentArgs.values.put("idExtra", bundle.getLong("idExtra"));
        } else {
            // The cast keeps the default a Long, so the (long) cast in getIdExtra unboxes it
            // without a ClassCastException.
            fragmentArgs.values.put("idExtra", (long) -1);
        }
        if (bundle.containsKey("typeExtra")) {
            fragmentArgs.values.put("typeExtra", bundle.getInt("typeExtra"));
        } else {
            fragmentArgs.values.put("typeExtra", -1);
        }
        return fragmentArgs;
    }

    public final long getIdExtra() {
        return (long) this.values.get("idExtra");
    }

    public final int getTypeExtra() {
        return (int) this.values.get("typeExtra");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TransactionDetailFragmentArgs.class != o.getClass()) {
            return false;
        }
        TransactionDetailFragmentArgs that = (TransactionDetailFragmentArgs) o;
        // Key presence is compared before the values, matching the generated navigation-args
        // pattern.
        if (this.values.containsKey("idExtra") != that.values.containsKey("idExtra")) {
            return false;
        }
        if (this.getIdExtra() != that.getIdExtra()) {
            return false;
        }
        if (this.values.containsKey("typeExtra") != that.values.containsKey("typeExtra")) {
            return false;
        }
        return this.getTypeExtra() == that.getTypeExtra();
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Folds the upper 32 bits into the lower, the same way Long.hashCode does. For the
        // defaults, id -1 gives 0, then 31 * 31 - 1 = 960.
        result = 31 * result + (int) (this.getIdExtra() ^ this.getIdExtra() >>> 32);
        result = 31 * result + this.getTypeExtra();
        return result;
    }

    @Override
    public final String toString() {
        // Defaults print as TransactionDetailFragmentArgs{idExtra=-1, typeExtra=-1}.
        return "TransactionDetailFragmentArgs{"
                + "idExtra=" + this.getIdExtra()
                + ", typeExtra=" + this.getTypeExtra()
                + "}";
    }
}
