/*
 * Packs one Redirection value as navigation directions. The constructor stores it in the arguments
 * map, getArguments copies it into a Bundle under "redirection", and getActionId supplies the
 * fixed action id that goes with that Bundle. equals, hashCode and toString all read the value
 * back through getRedirection.
 */
package app.redemption.pickup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenverex.hklungfung.ui.commons.gift_coupon.Redirection;

import hk.lungfung.crm.R;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public final class ActionFrgPickupToFrgSuccessful implements NavDirections {
  /**
   * The constructor fills the "redirection" key, and every other method reads it from here.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  public ActionFrgPickupToFrgSuccessful(@NonNull Redirection redirection) {
    this.arguments.put("redirection", redirection);
  }

  @Override
  @SuppressWarnings("unused")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("redirection")) {
      Redirection redirection = (Redirection) arguments.get("redirection");
      // The Parcelable test is on the declared class, not on the value, so a null value also takes
      // this branch and is stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(Redirection.class) || redirection == null) {
        __result.putParcelable("redirection", (Parcelable) Parcelable.class.cast(redirection));
      } else if (Serializable.class.isAssignableFrom(Redirection.class)) {
        __result.putSerializable("redirection", (Serializable) Serializable.class.cast(redirection));
      } else {
        // Reached only when Redirection is neither Parcelable nor Serializable and the value is
        // non-null.
        throw new UnsupportedOperationException(Redirection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unused")
  public int getActionId() {
    return R.id.action_frg_pickup_to_frg_successful;
  }

  @SuppressWarnings({"unchecked", "unused"})
  @NonNull
  public Redirection getRedirection() {
    return (Redirection) arguments.get("redirection");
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
    ActionFrgPickupToFrgSuccessful that = (ActionFrgPickupToFrgSuccessful) object;
    if (arguments.containsKey("redirection") != that.arguments.containsKey("redirection")) {
      return false;
    }
    // Two null values count as equal, but a null against a non-null does not.
    if (getRedirection() != null ? !getRedirection().equals(that.getRedirection()) : that.getRedirection() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with a null redirection the result is 31 * (31 * 1 + 0) + actionId, which is 961
    // plus the action id.
    result = 31 * result + (getRedirection() != null ? getRedirection().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionFrgPickupToFrgSuccessful(actionId=" + getActionId() + "){"
        + "redirection=" + getRedirection()
        + "}";
  }
}
