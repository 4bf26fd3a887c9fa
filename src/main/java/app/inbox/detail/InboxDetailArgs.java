/*
 * Holds the inbox detail screen's navigation arguments, parsed from a Bundle by fromBundle. The
 * single argument idExtra falls back to -1 when absent, so an instance from fromBundle holds a
 * long under that key.
 */
package app.inbox.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class InboxDetailArgs implements NavArgs {

	public final HashMap argsMap = new HashMap();

	@NonNull public static InboxDetailArgs fromBundle(@NonNull Bundle bundle) {
		InboxDetailArgs __result = new InboxDetailArgs();
		bundle.setClassLoader(InboxDetailArgs.class.getClassLoader());
		if (bundle.containsKey("idExtra")) {
			long idExtra;
			idExtra = bundle.getLong("idExtra");
			__result.argsMap.put("idExtra", idExtra);
		} else {
			// The default is a long, not an int, so the unboxing cast in getIdExtra succeeds.
			__result.argsMap.put("idExtra", -1L);
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	public long getIdExtra() {
		return (long) argsMap.get("idExtra");
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		InboxDetailArgs that = (InboxDetailArgs) object;
		if (argsMap.containsKey("idExtra") != that.argsMap.containsKey("idExtra")) {
			return false;
		}
		if (getIdExtra() != that.getIdExtra()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Folds the 64-bit id into an int as Long.hashCode does; for -1 the XOR of its halves is
		// 0, giving 31.
		result = 31 * result + (int)(getIdExtra() ^ (getIdExtra() >>> 32));
		return result;
	}

	@Override
	public String toString() {
		return "InboxDetailFragmentArgs{"
			+ "idExtra=" + getIdExtra()
			+ "}";
	}
}
