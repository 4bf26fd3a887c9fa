/*
 * Reads the pickup page's five navigation arguments from a Bundle into a name-keyed map, filling a
 * default for each one the Bundle lacks. Typed getters expose the values. fromBundle is how a
 * populated instance is obtained, and equals, hashCode and toString compare, fold and print all
 * five values through the same getters.
 */
package app.redemption.pickup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public final class RedemptionPickupFragmentArgs implements NavArgs {
  /**
   * Keys are idExtra, methodId, redeemValue, dateFrom and dateTo. The getters unbox with a cast,
   * so a missing key makes that getter throw NullPointerException.
   */
  public final HashMap values = new HashMap();

  @SuppressWarnings("unused")
  @NonNull
  public static RedemptionPickupFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RedemptionPickupFragmentArgs __result = new RedemptionPickupFragmentArgs();
    // Set before any read so that values unparcelled from the Bundle resolve against this class's
    // loader.
    bundle.setClassLoader(RedemptionPickupFragmentArgs.class.getClassLoader());

    if (bundle.containsKey("idExtra")) {
      long idExtra;
      // containsKey only checks presence, so a value of another type under this key makes getLong
      // return 0, not the -1 default.
      idExtra = bundle.getLong("idExtra");
      __result.values.put("idExtra", idExtra);
    } else {
      // -1 is the default for idExtra, dateFrom and dateTo, while methodId and redeemValue default
      // to 0.
      __result.values.put("idExtra", -1L);
    }
    if (bundle.containsKey("methodId")) {
      int methodId;
      methodId = bundle.getInt("methodId");
      __result.values.put("methodId", methodId);
    } else {
      __result.values.put("methodId",0);
    }
    if (bundle.containsKey("redeemValue")) {
      int redeemValue;
      redeemValue = bundle.getInt("redeemValue");
      __result.values.put("redeemValue", redeemValue);
    } else {
      __result.values.put("redeemValue",0);
    }
    if (bundle.containsKey("dateFrom")) {
      long dateFrom;
      dateFrom = bundle.getLong("dateFrom");
      __result.values.put("dateFrom", dateFrom);
    } else {
      __result.values.put("dateFrom",-1L);
    }
    if (bundle.containsKey("dateTo")) {
      long dateTo;
      dateTo = bundle.getLong("dateTo");
      __result.values.put("dateTo", dateTo);
    } else {
      __result.values.put("dateTo",-1L);
    }
    return __result;
  }

  @SuppressWarnings("unused")
  public long getIdExtra() {
    return (long) values.get("idExtra");
  }

  @SuppressWarnings("unused")
  public int getMethodId() {
    return (int) values.get("methodId");
  }

  @SuppressWarnings("unused")
  public int getRedeemValue() {
    return (int) values.get("redeemValue");
  }

  @SuppressWarnings("unused")
  public long getDateFrom() {
    return (long) values.get("dateFrom");
  }

  @SuppressWarnings("unused")
  public long getDateTo() {
    return (long) values.get("dateTo");
  }

  @SuppressWarnings("RedundantIfStatement")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RedemptionPickupFragmentArgs that = (RedemptionPickupFragmentArgs) object;
    // fromBundle stores all five keys, so these presence checks can only differ for a map filled
    // by other code.
    if (values.containsKey("idExtra") != that.values.containsKey("idExtra")) {
      return false;
    }
    if (getIdExtra() != that.getIdExtra()) {
      return false;
    }
    if (values.containsKey("methodId") != that.values.containsKey("methodId")) {
      return false;
    }
    if (getMethodId() != that.getMethodId()) {
      return false;
    }
    if (values.containsKey("redeemValue") != that.values.containsKey("redeemValue")) {
      return false;
    }
    if (getRedeemValue() != that.getRedeemValue()) {
      return false;
    }
    if (values.containsKey("dateFrom") != that.values.containsKey("dateFrom")) {
      return false;
    }
    if (getDateFrom() != that.getDateFrom()) {
      return false;
    }
    if (values.containsKey("dateTo") != that.values.containsKey("dateTo")) {
      return false;
    }
    if (getDateTo() != that.getDateTo()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the long into an int by XORing its two halves. For the -1 default the halves cancel to
    // 0, so a fully defaulted instance hashes to 31^5 = 28629151.
    result = 31 * result + (int)(getIdExtra() ^ (getIdExtra() >>> 32));
    result = 31 * result + getMethodId();
    result = 31 * result + getRedeemValue();
    result = 31 * result + (int)(getDateFrom() ^ (getDateFrom() >>> 32));
    result = 31 * result + (int)(getDateTo() ^ (getDateTo() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "RedemptionPickupFragmentArgs{"
        + "idExtra=" + getIdExtra()
        + ", methodId=" + getMethodId()
        + ", redeemValue=" + getRedeemValue()
        + ", dateFrom=" + getDateFrom()
        + ", dateTo=" + getDateTo()
        + "}";
  }
}
