/*
 * Navigation directions from the questionnaire list to its detail screen, carrying one required
 * Questionnaire argument. The constructor stores the questionnaire in a map, getActionId names the
 * navigation action, and getArguments turns the map into a Bundle for the destination. equals,
 * hashCode and toString compare and print by the questionnaire and the action id.
 */
package app.ui.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenverex.hklungfung.datas.models.engagement.Questionnaire;

import hk.lungfung.crm.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionListToDetailDirections implements NavDirections {
    public final HashMap arguments = new HashMap<>();

    public ActionListToDetailDirections(@NonNull Questionnaire questionnaire) {
        // @NonNull is only a hint, so a null questionnaire is rejected here at run time.
        if (questionnaire == null) {
            throw new IllegalArgumentException("Argument \"questionnaire\" is marked as non-null but was passed a null value.");
        }
        arguments.put("questionnaire", questionnaire);
    }

    @NonNull
    public final Questionnaire getQuestionnaire() {
        return (Questionnaire) arguments.get("questionnaire");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;

        ActionListToDetailDirections that = (ActionListToDetailDirections) object;
        // Two instances differ if only one holds the key. Otherwise their questionnaires are
        // compared with equals, and two nulls count as equal.
        if (arguments.containsKey("questionnaire") != that.arguments.containsKey("questionnaire"))
            return false;
        return getQuestionnaire() == null ?
                that.getQuestionnaire() == null :
                getQuestionnaire().equals(that.getQuestionnaire());
    }

    @Override
    public final int getActionId() {
        return R.id.action_frag_questionnaire_list_to_frg_questionnaire_detail;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("questionnaire")) {
            Questionnaire questionnaire = (Questionnaire) arguments.get("questionnaire");
            // The branch is chosen by the Questionnaire class, not by the instance. A null value
            // takes the Parcelable path and is stored as null.
            if (Parcelable.class.isAssignableFrom(Questionnaire.class) || questionnaire == null) {
                bundle.putParcelable("questionnaire", (Parcelable) Parcelable.class.cast(questionnaire));
            } else if (Serializable.class.isAssignableFrom(Questionnaire.class)) {
                bundle.putSerializable("questionnaire", (Serializable) Serializable.class.cast(questionnaire));
            } else {
                throw new UnsupportedOperationException(Questionnaire.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // With a null questionnaire the hash is (0 + 31) * 31 + actionId, that is 961 plus the
        // action id. Otherwise the questionnaire's hash takes the place of the 0.
        return ((getQuestionnaire() != null ? getQuestionnaire().hashCode() : 0) + 31) * 31 + getActionId();
    }

    @Override
    public final String toString() {
        // Prints the action id and then the questionnaire's own string form in braces.
        return "ActionListToDetail(actionId=" + getActionId() + "){"
                + "questionnaire="
                + getQuestionnaire()
                + "}";
    }
}
